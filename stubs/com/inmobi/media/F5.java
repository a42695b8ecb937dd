// Stand-in for an InMobi SDK internal (com.inmobi.media.F5): the SDK is not served; its lazy default suppliers give no value here.
package com.inmobi.media;

public class F5 {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object C() {
        return null;
    }

    public static Object D() {
        return null;
    }

    public static Object F() {
        return null;
    }

    public static Object H() {
        return null;
    }

    public static Object J() {
        return null;
    }

    public static Object L() {
        return null;
    }

    public static Object N() {
        return null;
    }

    public static Object P() {
        return null;
    }
}
