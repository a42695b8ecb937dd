// Stand-in for ironSource AdQuality's bridge host, which the bridge functions in this tree only hold.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface RenderingHost {
}
