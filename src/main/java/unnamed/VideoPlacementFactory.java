/*
 * Turns AdCOM ad responses that carry video into parsed ads and builds fullscreen video placement
 * requests for header bidding. Parsing prefers the extension-based result from the base factory
 * and otherwise wraps the ad itself, keeping its markup in the extras. Request building fills
 * fixed video constraints from the screen size and the skip setting, then attaches a
 * header-bidding or merged provider extension.
 */
package unnamed;

import android.util.Size;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.adcom.ApiFramework;
import com.explorestack.protobuf.adcom.Placement;
import com.explorestack.protobuf.adcom.PlacementPosition;
import com.explorestack.protobuf.adcom.SizeUnit;
import com.explorestack.protobuf.adcom.VideoCreativeType;
import com.explorestack.protobuf.adcom.VideoPlacementType;

import io.bidmachine.AdContentType;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.Constants;
import io.bidmachine.ContextProvider;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.List;

public final class VideoPlacementFactory extends BasePlacementFactory {

    /**
     * Copied into each request's skip field.
     */
    public final boolean skip;

    public VideoPlacementFactory(final boolean skip) {
        super(AdContentType.Video);
        this.skip = skip;
    }

    @Override
    public final ParsedAd createPlacement(final Ad ad) {
        if (!ad.hasVideo()) {
            // Ads without a video object are not handled by this factory and yield null.
            return null;
        }

        final ExtensionParsedAd placement = createFromExtension(ad);
        if (placement == null) {
            final Ad.Video video = ad.getVideo();
            // Fallback when the base factory finds no extension: wraps the ad with a 0 argument.
            final ParsedAd parsedAd = new BasicParsedAd(ad, 0);
            final String adm = video.getAdm();
            // Non-empty markup is stored under creativeAdm; null or empty markup removes that key
            // instead, and the null check also keeps a null value out of the ConcurrentHashMap,
            // which rejects nulls.
            if (adm != null && adm.length() != 0) {
                ((ConcurrentHashMap) parsedAd.getExtras()).put("creativeAdm", adm);
                return parsedAd;
            }
            ((ConcurrentHashMap) parsedAd.getExtras()).remove("creativeAdm");
            return parsedAd;
        }

        return placement;
    }

    @Override
    public final Message.Builder buildRequest(
            final ContextProvider contextProvider,
            final MediationParams mediationData,
            final AdsType adsType,
            final Collection processors,
            final List mediations,
            final AdPlacementConfig providerConfig,
            final int impressionCount) {
        // Width and height come from the current screen, so every request reports full-screen
        // dimensions.
        final Size size = AndroidUtils.getScreenSize(contextProvider.getContext());
        // Constraints are the same for each request: bitrate 56 to 4096, duration 5 to 30, VAST
        // 2.0 and 3.0 inline and wrapper creatives, and the shared video MIME list.
        final Placement.VideoPlacement.Builder builder = Placement.VideoPlacement.newBuilder()
                .addApi(ApiFramework.API_FRAMEWORK_OMID_1_0)
                .setSkip(this.skip)
                .setUnit(SizeUnit.SIZE_UNIT_DIPS)
                .setPos(PlacementPosition.PLACEMENT_POSITION_FULLSCREEN)
                .setW(size.getWidth())
                .setH(size.getHeight())
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_2_0)
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_3_0)
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_WRAPPER_2_0)
                .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_WRAPPER_3_0)
                .addAllMime(Constants.VIDEO_MIME_TYPES)
                .setMinbitr(56)
                .setMaxbitr(4_096)
                .setMindur(5)
                .setMaxdur(30)
                .setPtype(VideoPlacementType.VIDEO_PLACEMENT_TYPE_INTERSTITIAL)
                .setLinearValue(1);
        final HeaderBiddingPlacement.Builder headerBiddingPlacementBuilder =
                createHeaderBiddingBuilder(contextProvider, mediationData, adsType, processors, mediations, impressionCount);
        // With no provider config, the header-bidding placement is packed as it is; with a
        // provider config, both are merged, even when the header-bidding builder is null; with
        // neither, no extension is added.
        if (providerConfig == null && headerBiddingPlacementBuilder != null) {
            builder.addExtProto(Any.pack(headerBiddingPlacementBuilder.build()));
            return builder;
        }

        if (providerConfig != null) {
            builder.addExtProto(Any.pack(
                    BasePlacementFactory.mergePlacementConfig(providerConfig, headerBiddingPlacementBuilder)));
        }
        return builder;
    }

}
