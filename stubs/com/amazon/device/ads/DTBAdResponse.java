// Stand-in for Amazon APS's bid response (com.amazon.device.ads.DTBAdResponse). No bid is ever received.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.List;

import unnamed.SlotSize;

public class DTBAdResponse {
    public final List pricePoints = new ArrayList();
    public final List slotSizes = new ArrayList();
    public String bidId;
    public boolean bidFlag;

    public List getSlotSizes() {
        return slotSizes;
    }

    public String formatPricePoints(SlotSize slotSize) {
        return null;
    }
}
