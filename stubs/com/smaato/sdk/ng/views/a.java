// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.views.a, the render step of its ad view): the SDK is not served; only the members the tree uses.
package com.smaato.sdk.ng.views;

public class a {
    public final Renderer a = new Renderer();

    public static class Renderer {
        public void renderAd() {
        }
    }
}
