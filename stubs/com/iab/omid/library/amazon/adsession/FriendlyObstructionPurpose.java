// Stand-in for an Open Measurement SDK class (com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.amazon.adsession;

public class FriendlyObstructionPurpose {
}
