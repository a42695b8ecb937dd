// Stand-in for InMobi's initialization listener (com.inmobi.sdk.SdkInitializationListener).
package com.inmobi.sdk;

public interface SdkInitializationListener {
}
