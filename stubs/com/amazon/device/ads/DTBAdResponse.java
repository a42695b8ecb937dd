// Stand-in for Amazon APS's bid response (com.amazon.device.ads.DTBAdResponse). No bid is ever received.
package com.amazon.device.ads;

public class DTBAdResponse {
}
