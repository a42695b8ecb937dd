/*
 * Relays end card view events to a ViewControllerVast and to the VideoAdController obtained from
 * it with l. That controller may be null and is checked before each use. Clicks and shows branch
 * on whether the end card is custom. Close also calls ViewControllerVast.u after notifying the
 * controller, and skip only calls ViewControllerVast.v. The Boolean isCustom is unboxed in onClick
 * and onShow, so a null value there throws.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.ng.views.cta.NextGenCTAView;
import com.smaato.sdk.ng.views.endcard.NextGenEndCardView;
import com.smaato.sdk.ng.vpaid.VideoAdController;
import com.smaato.sdk.ng.vpaid.utils.UrlClickSource;
import com.smaato.sdk.ng.vpaid.vast.ViewControllerVast;

public final class EndCardListener implements NextGenEndCardView.EndCardViewListener {
    public final ViewControllerVast viewController;

    public EndCardListener(ViewControllerVast viewControllerVast) {
        this.viewController = viewControllerVast;
    }

    @Override // com.smaato.sdk.ng.views.endcard.NextGenEndCardView.EndCardViewListener
    public final void onClick(final String str, final Boolean isCustom, String str2) {
        // Custom end cards pass a null URL with the CUSTOM_END_CARD source to t, while default
        // ones pass str with DEFAULT_END_CARD. In both cases the controller receives str2, not
        // str.
        if (isCustom.booleanValue()) {
            ViewControllerVast.t(viewController, null, UrlClickSource.CUSTOM_END_CARD);
            VideoAdController controller = ViewControllerVast.l(viewController);
            if (controller != null) {
                controller.onCustomEndCardClick(str2);
            }
            return;
        }
        ViewControllerVast.t(viewController, str, UrlClickSource.DEFAULT_END_CARD);
        VideoAdController controller = ViewControllerVast.l(viewController);
        if (controller != null) {
            controller.onDefaultEndCardClick(str2);
        }
    }

    @Override // com.smaato.sdk.ng.views.endcard.NextGenEndCardView.EndCardViewListener
    public final void onClose(Boolean isCustom) {
        // The controller is told about the close before u runs.
        VideoAdController controller = ViewControllerVast.l(viewController);
        if (controller != null) {
            controller.onEndCardClosed(isCustom);
        }
        ViewControllerVast.u(viewController);
    }

    @Override // com.smaato.sdk.ng.views.endcard.NextGenEndCardView.EndCardViewListener
    public final void onLoadFail(Boolean isCustom) {
        VideoAdController controller = ViewControllerVast.l(viewController);
        if (controller != null) {
            controller.onEndCardLoadFail(isCustom);
        }
    }

    @Override // com.smaato.sdk.ng.views.endcard.NextGenEndCardView.EndCardViewListener
    public final void onSkip() {
        ViewControllerVast.v(viewController);
    }

    @Override // com.smaato.sdk.ng.views.endcard.NextGenEndCardView.EndCardViewListener
    public final void onLoadSuccess(Boolean isCustom) {
        VideoAdController controller = ViewControllerVast.l(viewController);
        if (controller != null) {
            controller.onEndCardLoadSuccess(isCustom);
        }
    }

    @Override // com.smaato.sdk.ng.views.endcard.NextGenEndCardView.EndCardViewListener
    public final void onShow(Boolean isCustom, String endCardMarkup) {
        // The view from m, when present, gets visibility 8 before either branch runs.
        View videoView = ViewControllerVast.m(viewController);
        if (videoView != null) {
            videoView.setVisibility(8);
        }
        if (isCustom) {
            VideoAdController controller = ViewControllerVast.l(viewController);
            if (controller != null) {
                controller.onCustomEndCardShow(endCardMarkup);
            }
            // The result of n is not null-checked, unlike the result of p, so it must be present
            // for custom end cards.
            ViewControllerVast.n(viewController).bringToFront();
            NextGenCTAView cTAView = ViewControllerVast.p(this.viewController);
            if (cTAView != null) {
                cTAView.hide();
                return;
            }
            return;
        }
        // The default end card shows the CTA view, while the custom branch hides it.
        VideoAdController controller = ViewControllerVast.l(viewController);
        if (controller != null) {
            controller.onDefaultEndCardShow(endCardMarkup);
        }
        NextGenCTAView cTAView = ViewControllerVast.p(this.viewController);
        if (cTAView != null) {
            cTAView.show();
        }
    }
}
