// Stand-in for a Facebook SDK internal (com.facebook.login.j): the SDK is not served; only the members the tree calls.
package com.facebook.login;

public class j {
    public void j() {
    }
}
