// Stand-in for an AppLovin SDK internal (com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterResponseParameters {
}
