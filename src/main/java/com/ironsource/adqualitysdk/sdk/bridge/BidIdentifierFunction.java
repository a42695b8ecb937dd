/*
 * Returns the bidIdentifier field of the BidAdData passed as the first argument, without reading
 * the stored host or the rendering context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import unnamed.BidAdData;

public final class BidIdentifierFunction implements RenderingFunction {

    public final RenderingHost host;

    public BidIdentifierFunction(final RenderingHost host) {
        this.host = host;
    }

    @Override
    public Object apply(final ArrayList arguments, RenderingContext renderingContext) {
        BidAdData bidAdData = (BidAdData) arguments.get(0);
        return bidAdData.bidIdentifier;
    }
}
