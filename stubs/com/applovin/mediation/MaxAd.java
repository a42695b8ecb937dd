// Stand-in for AppLovin MAX's ad (com.applovin.mediation.MaxAd). No ad is ever served, so nothing implements it.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();
}
