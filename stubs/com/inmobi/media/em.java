// Stand-in for an InMobi SDK internal (VAST parsing step; InMobi SDK, not served by a registry).
package com.inmobi.media;

import org.xmlpull.v1.XmlPullParser;

public class em {
    /** Parses one VAST element; the stand-in serves no ads, so there is nothing to parse. */
    public static Object a(XmlPullParser parser, boolean flag, em handler) {
        return null;
    }
}
