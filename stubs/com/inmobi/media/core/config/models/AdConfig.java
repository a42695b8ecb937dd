// Stand-in for an InMobi SDK internal (com.inmobi.media.core.config.models.AdConfig): the SDK is not served; only the members the tree calls.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
