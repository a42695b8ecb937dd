// Stand-in for AppLovin MAX's ad request listener (com.applovin.mediation.MaxAdRequestListener): the SDK is
// not served.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
