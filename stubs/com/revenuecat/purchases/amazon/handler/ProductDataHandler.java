// Stand-in for RevenueCat's Amazon ProductDataHandler (com.revenuecat.purchases.amazon.handler.ProductDataHandler): not served; only the members
// the tree calls. It answers no request.
package com.revenuecat.purchases.amazon.handler;

import com.amazon.device.iap.model.RequestId;

public class ProductDataHandler {
    public static void a(ProductDataHandler handler, RequestId requestId) {
    }
}
