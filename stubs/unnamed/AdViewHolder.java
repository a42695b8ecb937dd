// Stand-in for the ad-view holder type the ironSource AdQuality bridge names (its one called member).
package unnamed;

import android.view.View;

public interface AdViewHolder {
    View getAdView();
}
