// Stand-in for the Amazon Appstore IAP request id (com.amazon.device.iap.model.RequestId): not served; only the members the tree uses.
package com.amazon.device.iap.model;

public final class RequestId {
}
