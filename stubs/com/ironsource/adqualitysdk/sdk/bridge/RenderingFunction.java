// Stand-in for ironSource AdQuality's bridge function type, written from the bridge functions in this tree.
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public interface RenderingFunction {
    Object apply(ArrayList arguments, RenderingContext renderingContext);
}
