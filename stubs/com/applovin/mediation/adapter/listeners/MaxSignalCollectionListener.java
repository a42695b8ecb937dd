// Stand-in for AppLovin's signal collection listener (com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
