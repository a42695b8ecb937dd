// Stand-in for an ironSource SDK internal (com.ironsource.mediationsdk.logger.IronSourceError): the SDK is not served; only the members the tree calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
