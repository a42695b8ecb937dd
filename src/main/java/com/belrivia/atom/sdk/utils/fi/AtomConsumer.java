package com.belrivia.atom.sdk.utils.fi;

/**
 * Receives the result of an Atom SDK operation.
 */
public interface AtomConsumer<T> {
    void accept(T value);
}
