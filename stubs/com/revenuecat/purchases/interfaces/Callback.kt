// Stand-in for RevenueCat's generic result callback (com.revenuecat.purchases.interfaces.Callback): the SDK is not
// served; the tree only passes it on.
package com.revenuecat.purchases.interfaces

interface Callback<T>
