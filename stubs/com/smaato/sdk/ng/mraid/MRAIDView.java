// Stand-in for Smaato's MRAID view (com.smaato.sdk.ng.mraid.MRAIDView), which the end-card listeners in this tree
// only receive.
package com.smaato.sdk.ng.mraid;

public class MRAIDView {
}
