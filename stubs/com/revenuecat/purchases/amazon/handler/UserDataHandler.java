// Stand-in for RevenueCat's Amazon UserDataHandler (com.revenuecat.purchases.amazon.handler.UserDataHandler): not served; only the members
// the tree calls. It answers no request.
package com.revenuecat.purchases.amazon.handler;

import com.amazon.device.iap.model.RequestId;

public class UserDataHandler {
    public static void a(UserDataHandler handler, RequestId requestId) {
    }
}
