/*
 * Builds banner-specific request parameters from a placement config and uses the chosen banner
 * size to validate display placements and to compare against other requests. The constructor fixes
 * bannerSize once: the config's own size when its format is a Banner format, otherwise
 * BannerAdSize.Banner. checkPlacement rejects default, interstitial or mis-sized placements with
 * an AdErrorCode. isParametersMatched adds a size check on top of the base comparison.
 */
package unnamed;

import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BannerAdSize;

public final class BannerRequestParameters extends AdRequestParameters {
	public BannerRequestParameters(final AdPlacementConfig adPlacementConfig) {
		super(adPlacementConfig);
		final AdFormat adFormat = adPlacementConfig.getAdFormat();
		if (adFormat instanceof AdFormat.Banner) {
			this.bannerSize = ((AdFormat.Banner) adFormat).getBannerAdSize();
		} else {
			this.bannerSize = BannerAdSize.Banner;
		}
	}

	@Override
	public final AdErrorCode checkPlacement(final Placement placement) {
		final Placement.DisplayPlacement display = placement.getDisplay();
		// Comparing by identity with the default instance catches a placement whose display field
		// was never set, since protobuf getters return that shared instance when a message field
		// is absent.
		if (display == Placement.DisplayPlacement.getDefaultInstance()) {
			return AdErrorCode.of("DisplayPlacement must not be a default instance");
		}
		if (display.getInstl()) {
			return AdErrorCode.of("It's is not banner placement. 'Instl' parameter in placement - true");
		}
		final int w = display.getW();
		final int h = display.getH();
		if (!this.bannerSize.isSuitable(w, h)) {
			return AdErrorCode.of("Incorrect DisplayPlacement size. Current size - " + this.bannerSize.getWidth() + "x" + this.bannerSize.getHeight() + ", placement size - " + w + "x" + h);
		}
		// A null result means the placement passed every check.
		return null;
	}

	@Override
	public final boolean isParametersMatched(final AdRequestParameters adRequestParameters) {
		// The instanceof test runs before the cast, so parameters of another type give false
		// instead of throwing ClassCastException.
		return super.isParametersMatched((AdRequestParameters) adRequestParameters) && adRequestParameters instanceof BannerRequestParameters && this.bannerSize.isSuitable(((BannerRequestParameters) adRequestParameters).bannerSize);
	}

	public final BannerAdSize bannerSize;
}
