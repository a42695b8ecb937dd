// Stand-in for an ironSource SDK internal (com.ironsource.sdk.controller.v): the SDK is not served; only
// the members the tree calls.
package com.ironsource.sdk.controller;

public class v {
    public static class s {
        public static void c(s target, boolean flag, String value) {
        }
    }
}
