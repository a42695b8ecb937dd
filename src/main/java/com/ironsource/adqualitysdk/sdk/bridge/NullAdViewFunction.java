package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import unnamed.AdViewHolder;

/**
 * apply never returns a value: every path throws, and an empty argument list throws
 * IndexOutOfBoundsException first.
 */
public final class NullAdViewFunction implements RenderingFunction {

    public final RenderingHost host;

    public NullAdViewFunction(final RenderingHost host) {
        this.host = host;
    }

    @Override
    public Object apply(final ArrayList arguments, RenderingContext renderingContext) {
        // No AdViewHolder is ever created, so only null gets past the cast and then fails on the call.
        if (arguments.get(0) == null) {
            ((AdViewHolder) null).getAdView();
            throw null;
        }
        throw new ClassCastException();
    }
}
