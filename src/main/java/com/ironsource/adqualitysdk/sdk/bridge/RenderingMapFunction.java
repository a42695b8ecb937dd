/*
 * Builds a HashMap with the same keys as the Bundle variant except video_flag, from the BidAdData
 * first argument; on IllegalArgumentException it reports an error code, logs, and returns the
 * partly filled map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import unnamed.MathUtils;
import unnamed.ErrorLogger2;
import unnamed.BidAdData;
import unnamed.Logger3;

public final class RenderingMapFunction implements RenderingFunction {

    public final RenderingHost host;

    public RenderingMapFunction(final RenderingHost host) {
        this.host = host;
    }

    @Override
    public Object apply(final ArrayList arguments, RenderingContext renderingContext) {
        BidAdData bidAdData = (BidAdData) arguments.get(0);
        HashMap map = new HashMap<>();
        try {
            map.put("bid_html_template", MathUtils.getBidHtmlTemplate(bidAdData));
            map.put("event_server_parameter", MathUtils.getEventServerParameter(bidAdData));
            map.put("amazon_ad_info", bidAdData.getAdInfo());
            map.put("bid_identifier", bidAdData.bidIdentifier);
            map.put("hostname_identifier", bidAdData.hostnameIdentifier);
            // Stored as a boxed Long of epoch milliseconds, since the map holds objects.
            map.put("start_load_time", new Date().getTime());
            return map;
        } catch (IllegalArgumentException e) {
            // Only the keys put before the throwing call are present in the returned map.
            ErrorLogger2.logError("r41", "Fail to execute getRenderingMap method");
            Logger3.log(1, 1, "Fail to execute getRenderingMap method", e);
            return map;
        }
    }
}
