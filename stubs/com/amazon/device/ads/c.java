// Stand-in for Amazon APS's remote config loader (com.amazon.device.ads.c): no config is ever loaded,
// so every lookup gives its default and every feature flag its fallback; a fetched config is not applied.
package com.amazon.device.ads;

public class c {
    private static final c INSTANCE = new c();

    public static c e() {
        return INSTANCE;
    }

    public static String c(String key, String defaultValue, String section) {
        return defaultValue;
    }

    public static Integer a(int defaultValue, String key, String section) {
        return defaultValue;
    }

    public boolean g(String flag, boolean defaultValue) {
        return defaultValue;
    }

    public void i(String config) {
    }
}
