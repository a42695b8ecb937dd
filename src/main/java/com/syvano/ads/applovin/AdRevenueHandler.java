package com.syvano.ads.applovin;

import com.applovin.mediation.MaxAd;

/**
 * Told of the revenue of each paid ad impression.
 */
public interface AdRevenueHandler {
    void onAdRevenuePaid(MaxAd ad);
}
