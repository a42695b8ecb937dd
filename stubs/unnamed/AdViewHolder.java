// Stand-in for the ad-view holder type the ironSource AdQuality bridge names (its one called member), and for the
// BidMachine holder whose ad view is released (its adView field).
package unnamed;

import android.view.View;

public abstract class AdViewHolder {
    public Object adView;

    public abstract View getAdView();
}
