// Stand-in for AppLovin MAX's revenue listener (com.applovin.mediation.MaxAdRevenueListener). No ad is ever paid.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
