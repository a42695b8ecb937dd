// Stand-in for an InMobi SDK internal (com.inmobi.media.ads.network.inmobiJson.model.Image): the SDK is not served; only the members the tree calls.
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
