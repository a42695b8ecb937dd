// Stand-in for a Smaato SDK model (com.smaato.sdk.ng.models.Ad): the SDK is not served; only what the tree names.
package com.smaato.sdk.ng.models;

public class Ad {
}
