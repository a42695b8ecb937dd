/*
 * Relays events from a custom call-to-action view to the video ad controller behind the given
 * ViewControllerVast, and reports an invalid icon URL to an optional listener. Each callback
 * fetches the controller again through ViewControllerVast.l. When that returns null the controller
 * is not called, so events that arrive after it is gone are dropped. A click first notifies the
 * controller, passing whether the end card is showing, then hands the click to the view controller
 * with CUSTOM_CTA as its source.
 */
package unnamed;

import com.smaato.sdk.ng.views.cta.NextGenCTAView;
import com.smaato.sdk.ng.vpaid.InvalidCTAUrlListener;
import com.smaato.sdk.ng.vpaid.VideoAdController;
import com.smaato.sdk.ng.vpaid.utils.UrlClickSource;
import com.smaato.sdk.ng.vpaid.vast.ViewControllerVast;

public final class CTAListener implements NextGenCTAView.CTAViewListener {
   public final ViewControllerVast viewController;
   /**
    * May be null; onInvalidCTAIconUrl checks it before calling.
    */
   public final InvalidCTAUrlListener onFailedToDownloadCTA;

   public CTAListener(ViewControllerVast controller, InvalidCTAUrlListener urlListener) {
      this.viewController = controller;
      this.onFailedToDownloadCTA = urlListener;
   }

   @Override
   public final void onShow() {
      VideoAdController localViewController = ViewControllerVast.l(this.viewController);
      if (localViewController != null) {
         localViewController.onCustomCTAShow();
         // Runs only after the controller has been told the CTA is shown, and only when a
         // controller exists.
         ViewControllerVast.r(this.viewController);
      }

   }

   @Override
   public final void onClick() {
      VideoAdController localViewController = ViewControllerVast.l(this.viewController);
      if (localViewController != null) {
         localViewController.onCustomCTAClick(this.viewController.isEndCard());
      }

      // Looked up again instead of reusing the earlier value, so the click is passed on only if a
      // controller is present after the notification.
      if (ViewControllerVast.l(this.viewController) != null) {
         ViewControllerVast.t(this.viewController, null, UrlClickSource.CUSTOM_CTA);
      }

   }

   @Override
   public final void onFail() {
      VideoAdController localViewController = ViewControllerVast.l(this.viewController);
      if (localViewController != null) {
         localViewController.onCustomCTALoadFail();
      }

   }

   @Override
   public final void onInvalidCTAIconUrl() {
      // An invalid icon URL counts as a load failure for the controller too; only after that is
      // the outer listener told.
      VideoAdController localViewController = ViewControllerVast.l(this.viewController);
      if (localViewController != null) {
         localViewController.onCustomCTALoadFail();
      }

      InvalidCTAUrlListener localOnFailedToDownloadCTA = this.onFailedToDownloadCTA;
      if (localOnFailedToDownloadCTA != null) {
         localOnFailedToDownloadCTA.invalidCTAUrl();
      }

   }
}
