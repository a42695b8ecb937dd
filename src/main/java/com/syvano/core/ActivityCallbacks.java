package com.syvano.core;

/**
 * Told when a {@link BgnActivity} it is added to is created.
 */
public interface ActivityCallbacks<T extends BgnActivity> {
    void onActivityCreate(T activity);
}
