// Stand-in for an ironSource SDK internal (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo): the SDK is not served; only the members the tree calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
