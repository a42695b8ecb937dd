package com.syvano.core.provider;

/**
 * Where the cross-promotion landing pages are read from (scheme and host, no trailing slash).
 * Tests set these to a server on this machine.
 */
public final class CrossPromHosts {
    public static volatile String crossPromBaseUrl = "https://www.crossprom.example";
    public static volatile String promoBaseUrl = "https://www.promo.example";

    private CrossPromHosts() {
    }
}
