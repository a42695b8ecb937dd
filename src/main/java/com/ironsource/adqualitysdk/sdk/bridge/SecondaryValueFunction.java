/*
 * Returns the secondaryValue field of the BidAdData passed as the first argument; any other
 * argument type throws ClassCastException, and a null one fails on the field read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import unnamed.BidAdData;

public final class SecondaryValueFunction implements RenderingFunction {

    public final RenderingHost host;

    public SecondaryValueFunction(final RenderingHost host) {
        this.host = host;
    }

    @Override
    public Object apply(final ArrayList arguments, RenderingContext renderingContext) {
        BidAdData bidAdData = (BidAdData) arguments.get(0);
        return bidAdData.secondaryValue;
    }
}
