// Stand-in for InMobi's publisher callback base (InMobi SDK, not served by a registry).
package com.inmobi.ads.controllers;

public abstract class PublisherCallbacks {
}
