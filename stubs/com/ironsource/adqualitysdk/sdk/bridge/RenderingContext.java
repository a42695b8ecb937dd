// Stand-in for ironSource AdQuality's bridge call context, which the bridge functions in this tree only receive.
package com.ironsource.adqualitysdk.sdk.bridge;

public interface RenderingContext {
}
