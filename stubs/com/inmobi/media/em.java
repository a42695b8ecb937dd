// Stand-in for an InMobi SDK internal (com.inmobi.media.em), its XML parsing step: the SDK is not
// served; parsing gives no value here.
package com.inmobi.media;

import org.xmlpull.v1.XmlPullParser;

public class em {
    public static Object a(XmlPullParser parser, boolean flag, em handler) {
        return null;
    }
}
