// Stand-in for the Atom analytics SDK's runtime (com.belrivia.atom.sdk.AtomRuntime): the SDK is not
// served; its two start-up steps do nothing.
package com.belrivia.atom.sdk;

public final class AtomRuntime {
    public static void a() {
    }

    public static void b() {
    }
}
