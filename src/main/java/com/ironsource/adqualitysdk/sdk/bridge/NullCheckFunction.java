package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

/**
 * apply never returns a value: every path throws, and an empty argument list throws
 * IndexOutOfBoundsException first.
 */
public final class NullCheckFunction implements RenderingFunction {

    public final RenderingHost host;

    public NullCheckFunction(final RenderingHost host) {
        this.host = host;
    }

    @Override
    public Object apply(final ArrayList arguments, RenderingContext renderingContext) {
        // The expected argument type is never instantiated: null fails with a NullPointerException,
        // anything else with a ClassCastException.
        if (arguments.get(0) == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
