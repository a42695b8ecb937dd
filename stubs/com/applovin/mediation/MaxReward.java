// Stand-in for AppLovin MAX's reward (com.applovin.mediation.MaxReward). No reward is ever granted.
package com.applovin.mediation;

public interface MaxReward {
}
