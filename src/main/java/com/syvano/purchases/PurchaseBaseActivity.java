/*
 * A base activity that also listens for purchases, with both listener flags fixed at false so
 * subclasses cannot change them.
 */
package com.syvano.purchases;

import com.syvano.core.BGNBaseActivity;

import unnamed.PurchaseListener;

public abstract class PurchaseBaseActivity extends BGNBaseActivity implements PurchaseListener {

    @Override
    public final boolean isListenAllChanges() {
        return false;
    }

    @Override
    public final boolean isRemoveAllInstances() {
        return false;
    }
}
