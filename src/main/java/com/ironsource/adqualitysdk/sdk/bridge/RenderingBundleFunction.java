/*
 * Packs fields of the BidAdData first argument, two values derived through MathUtils, its ad info
 * and the current time into an Android Bundle; the bundle is returned even when filling it stops
 * early.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;

import unnamed.MathUtils;
import unnamed.BidAdData;
import unnamed.Logger3;

public final class RenderingBundleFunction implements RenderingFunction {

    public final RenderingHost host;

    public RenderingBundleFunction(final RenderingHost host) {
        this.host = host;
    }

    @Override
    public Object apply(final ArrayList arguments, RenderingContext renderingContext) {
        // The cast sits outside the try, so a wrong argument type propagates instead of being
        // logged.
        BidAdData bidAdData = (BidAdData) arguments.get(0);
        BaseBundle bundle = new Bundle();
        try {
            bundle.putString("bid_html_template", MathUtils.getBidHtmlTemplate(bidAdData));
            bundle.putString("bid_identifier", bidAdData.bidIdentifier);
            bundle.putString("hostname_identifier", bidAdData.hostnameIdentifier);
            bundle.putBoolean("video_flag", bidAdData.videoFlag);
            bundle.putString("event_server_parameter", MathUtils.getEventServerParameter(bidAdData));
            bundle.putString("amazon_ad_info", bidAdData.getAdInfo());
            // Milliseconds since the epoch, taken when the bundle is built.
            bundle.putLong("start_load_time", new Date().getTime());
            return bundle;
        } catch (IllegalArgumentException e) {
            Logger3.log(1, 1, "Fail to execute getRenderingBundle method", e);
            return bundle;
        }
    }
}
