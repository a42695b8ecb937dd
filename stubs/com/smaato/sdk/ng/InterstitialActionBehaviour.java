// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.InterstitialActionBehaviour): the SDK is not served; only the members the tree calls.
package com.smaato.sdk.ng;

public class InterstitialActionBehaviour {
}
