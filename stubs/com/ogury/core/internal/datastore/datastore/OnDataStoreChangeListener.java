// Stand-in for an Ogury SDK listener (com.ogury.core.internal.datastore.datastore.OnDataStoreChangeListener): the SDK is not served; only the members the tree calls.
package com.ogury.core.internal.datastore.datastore;

public interface OnDataStoreChangeListener {
    void onDataStoreChanged(String key);
}
