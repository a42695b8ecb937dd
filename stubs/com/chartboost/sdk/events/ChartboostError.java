// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.events.ChartboostError): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.events;

public class ChartboostError {
}
