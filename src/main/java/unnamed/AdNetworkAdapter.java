/*
 * Contract for an ad network adapter: it reports a version, initializes with a Context and reports
 * whether that happened, then builds an InternalAdLoader for a listener, params, format and
 * waterfall ad unit.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public interface AdNetworkAdapter {

    public VersionCode getVersion();

    public void initialize(Context context);

    public boolean isInitialized(Context context);

    public InternalAdLoader createAdLoader(
            AdListener2 adListener2,
            NetworkParams networkParams,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            TaggedHolder taggedHolder);

}
