// Stand-in for InMobi's publisher callbacks (com.inmobi.ads.controllers.PublisherCallbacks): the SDK is
// not served.
package com.inmobi.ads.controllers;

public class PublisherCallbacks {
}
