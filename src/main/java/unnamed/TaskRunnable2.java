package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.smaato.sdk.ng.NextGenError;
import com.smaato.sdk.ng.NextGenErrorCode;
import com.smaato.sdk.ng.utils.NGSDKBitmapDownloader;
import com.smaato.sdk.ng.utils.NGSDKBitmapLruCache;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.view.CloseableLayout;

import java.lang.ref.WeakReference;

/**
 * Runs one of many small tasks chosen by kind. target is cast to the type that kind expects, so a
 * mismatched pair throws ClassCastException when run.
 */
public final class TaskRunnable2 implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int idx = this.kind;
      switch (idx) {
      case 0:
         io.bidmachine.m manager = io.bidmachine.m.a();
         AdRequest adRequest = (AdRequest)this.target;
         // A null response is reported as UNKNOWN_ERROR first, and only then is the request
         // cancelled.
         AdResponse response = manager.e(adRequest.adRequestParameters);
         if (response != null) {
            adRequest.processApiRequestSuccess(response);
         } else {
            adRequest.processApiRequestFail(AdErrorCode.UNKNOWN_ERROR, false);
            adRequest.cancel();
         }
         break;
      case 1:
         AppStartTrace trace = (AppStartTrace)this.target;
         if (trace.g == null) {
            trace.k = true;
         }
         break;
      case 2:
         AtomConsumer consumer = (AtomConsumer)this.target;
         if (consumer != null) {
            // The consumer always receives false here. A null consumer is skipped.
            consumer.accept(false);
         }
         break;
      case 3:
         FlingAnimator animator = (FlingAnimator)this.target;
         ScrollHostView hostView = animator.targetView;
         FlingState state = animator.scroller;
         // This case reposts itself with postOnAnimation once per frame while animating. Clearing
         // animating, or not reposting, ends the loop.
         if (animator.animating) {
            // Restarts timing on the first frame. stopTime of -1 means no stop has been requested.
            // Setting lastDeltaTime to startTime makes the first delta near zero.
            if (animator.needsReset) {
               animator.needsReset = false;
               state.startTime = AnimationUtils.currentAnimationTimeMillis();
               state.stopTime = -1L;
               state.lastDeltaTime = state.startTime;
               state.stopValue = 0.5F;
            }

            // Stops after the ramp-down that follows stopTime has fully elapsed, or as soon as
            // shouldAnimate() is false.
            if (state.stopTime > 0L
               && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration
               || !animator.shouldAnimate()) {
               animator.animating = false;
               break;
            }

            if (animator.needsCancel) {
               animator.needsCancel = false;
               long uptime = SystemClock.uptimeMillis();
               // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once, so the host drops any
               // touch in progress before the list is scrolled by code.
               MotionEvent scrollCancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
               hostView.onTouchEvent(scrollCancelEvent);
               scrollCancelEvent.recycle();
            }

            // A lastDeltaTime of 0 means the timing was never started. The error is reported and
            // the task does not repost.
            if (state.lastDeltaTime != 0L) {
               long now = AnimationUtils.currentAnimationTimeMillis();
               float value = state.getValueAt(now);
               long elapsedSinceLast = now - state.lastDeltaTime;
               state.lastDeltaTime = now;
               // 4v - 4v² peaks at 1 when v = 0.5. For v = 0.5, 16 ms elapsed and velocity 2, the
               // delta is 32. The cast truncates toward zero.
               int scrollDelta = (int)(elapsedSinceLast * (value * 4.0F + -4.0F * value * value) * state.velocity);
               animator.listView.scrollListBy(scrollDelta);
               hostView.postOnAnimation(this);
               break;
            }

            CrashReporter.reportError("Cannot compute scroll delta before calling start()");
         }
         break;
      case 4:
         // Commit failures are swallowed. applyCalled is cleared either way.
         try {
            ((LockingPrefsEditor)this.target).commit();
         } catch (Exception ignored) {
         }

         ((LockingPrefsEditor)this.target).applyCalled = false;
         break;
      case 5:
         SheetSettleTask settleTask = (SheetSettleTask)this.target;
         // posted is cleared on every run, before the settle check.
         settleTask.posted = false;
         BottomSheetBehavior behavior = (BottomSheetBehavior)settleTask.behavior;
         DragHelper dragHelper = behavior.N;
         if (dragHelper != null && dragHelper.continueSettling()) {
            settleTask.settleToState(settleTask.targetState);
         } else if (behavior.M == 2) {
            behavior.G(settleTask.targetState);
         }
         break;
      case 6:
         CloseableLayout closeableLayout = (CloseableLayout)this.target;
         CountdownTimer countdown = closeableLayout.b;
         // With no listener in d, the countdown stops here and is not reposted.
         if (closeableLayout.d == null) {
            break;
         }

         long elapsed = countdown.elapsedMs;
         // Time advances only while shown, so a hidden layout pauses the countdown. For duration
         // 5000 and elapsed 1250, this reports 25% and ceil(3.75) = 4 seconds left.
         if (closeableLayout.isShown()) {
            elapsed = elapsed + 50L;
            countdown.elapsedMs = elapsed;
            ProgressListener progressListener = closeableLayout.d;
            long duration = countdown.durationMs;
            progressListener.updateCountdown((int)(100L * elapsed / duration), (int)Math.ceil((duration - elapsed) / 1000.0D));
         }

         // Checked even when hidden. The task reposts every 50 ms until elapsed reaches the
         // duration.
         if (elapsed >= countdown.durationMs) {
            closeableLayout.a();
            // onCountdownFinished fires only when autoCloseDelay is positive.
            if (countdown.autoCloseDelay > 0.0F) {
               CloseListener closeListener = closeableLayout.f;
               if (closeListener != null) {
                  closeListener.onCountdownFinished();
               }
            }
         } else {
            closeableLayout.postDelayed(this, 50L);
         }
         break;
      case 7:
         try {
            // Only two failures are ignored, matched by their exact message text. Any other
            // exception is rethrown.
            ComponentActivity.access$001((ComponentActivity)this.target);
         } catch (IllegalStateException stateException) {
            if (!TextUtils.equals(
               stateException.getMessage(), "Can not perform this action after onSaveInstanceState"
            )) {
               throw stateException;
            }
         } catch (NullPointerException nullException) {
            if (TextUtils.equals(
               nullException.getMessage(),
               "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
            )) {
               return;
            }

            throw nullException;
         }
         break;
      case 8:
         ((ThreadLocal)((PreferencesStore)this.target).threadFlag).set(true);
         break;
      case 9:
         androidx.fragment.app.g dialogFragment = (androidx.fragment.app.g)this.target;
         dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
         break;
      case 10:
         ToggleDrawable toggleDrawable = (ToggleDrawable)this.target;
         toggleDrawable.applyState(true);
         toggleDrawable.invalidateSelf();
         break;
      case 11:
         DrawerSettleState settleState = (DrawerSettleState)this.target;
         DrawerLayout drawerLayout = settleState.drawerLayout;
         // 3 and 5 are the values of Gravity.LEFT and Gravity.RIGHT.
         int leftGravity = 3;
         int childIndex = 0;
         int offset = settleState.dragHelper.edgeSize;
         int gravity = settleState.gravity;
         int fromLeft;
         if (gravity == 3) {
            fromLeft = 1;
         } else {
            fromLeft = 0;
         }

         View drawerView;
         int finalLeft;
         if (fromLeft != 0) {
            drawerView = drawerLayout.f(3);
            // The drawer is left edgeSize pixels on screen. With width 300 and edge 20, the left
            // drawer sits at -280. On a 1080-wide layout, the right drawer sits at 1060.
            finalLeft = (drawerView != null ? -drawerView.getWidth() : 0) + offset;
         } else {
            drawerView = drawerLayout.f(5);
            finalLeft = drawerLayout.getWidth() - offset;
         }

         // Slides only when the drawer is further off-screen than the peek position.
         if (drawerView != null
            && (
               fromLeft != 0 && drawerView.getLeft() < finalLeft
                  || fromLeft == 0 && drawerView.getLeft() > finalLeft
            )
            && drawerLayout.i(drawerView) == 0) {
            DrawerLayoutParams params = (DrawerLayoutParams)drawerView.getLayoutParams();
            settleState.dragHelper.slideViewTo(drawerView, finalLeft, drawerView.getTop());
            params.peeking = true;
            drawerLayout.invalidate();
            // close the drawer on the opposite edge
            View otherDrawer = drawerLayout.f(gravity == 3 ? 5 : leftGravity);
            if (otherDrawer != null) {
               drawerLayout.c(otherDrawer, true);
            }

            // Children get the cancel event once. r is then set, so later peeks skip it.
            if (!drawerLayout.r) {
               long cancelTime = SystemClock.uptimeMillis();
               MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0F, 0.0F, 0);
               int childCount = drawerLayout.getChildCount();

               for (; childIndex < childCount; childIndex++) {
                  drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
               }

               cancelEvent.recycle();
               drawerLayout.r = true;
            }
         }
         break;
      case 12:
         ScrollHostView refreshView = (ScrollHostView)this.target;
         refreshView.pendingRefresh = null;
         refreshView.drawableStateChanged();
         break;
      case 13:
         androidx.recyclerview.widget.c scrollbarHelper = (androidx.recyclerview.widget.c)this.target;
         ValueAnimator hideAnimator = scrollbarHelper.z;
         int animationState = scrollbarHelper.A;
         // State 1 cancels the running animator first. State 2 starts directly. Any other state
         // leaves the scrollbar untouched.
         if (animationState != 1) {
            if (animationState != 2) {
               break;
            }
         } else {
            hideAnimator.cancel();
         }

         scrollbarHelper.A = 3;
         // Starting from the current animated value avoids a jump when a running fade is replaced.
         hideAnimator.setFloatValues((Float)hideAnimator.getAnimatedValue(), 0.0F);
         hideAnimator.setDuration(500L);
         hideAnimator.start();
         break;
      case 14:
         ((androidx.fragment.app.a0)this.target).c();
         break;
      case 15:
         ((androidx.fragment.app.t)this.target).y(true);
         break;
      case 16:
         FadeAnimator fadeAnimator = (FadeAnimator)this.target;
         // hidePending is cleared even when there is no view or container to fade.
         fadeAnimator.hidePending = false;
         View fadeView = fadeAnimator.view;
         if (fadeView != null && fadeAnimator.container != null) {
            fadeView.animate().alpha(0.0F).setDuration(400L).setListener(fadeAnimator.fadeOutListener).withLayer();
         }
         break;
      case 17:
         ProgressTimer timer = (ProgressTimer)this.target;
         AdHolder2 holder = timer.owner;
         long elapsedMs = timer.elapsedMs;
         View timerView = timer.view;
         if (timerView.isShown()) {
            // Ticks every 16 ms and clamps at the duration. With duration 5000 and elapsed 4990,
            // elapsed becomes 5000 and the percent becomes 100.
            elapsedMs = Math.min(timer.durationMs, elapsedMs + 16L);
            timer.elapsedMs = elapsedMs;
            long durationMs = timer.durationMs;
            float percent = elapsedMs * 100.0F / durationMs;
            // Integer division truncates, so 4999 ms counts as 4 seconds.
            int totalSeconds = (int)(durationMs / 1000L);
            int elapsedSeconds = (int)(elapsedMs / 1000L);
            ProgressListener timerListener = ((MraidView)holder.value).G;
            if (timerListener != null) {
               timerListener.updateProgress(percent, elapsedSeconds, totalSeconds);
            }
         }

         // While hidden, elapsed does not change, so the task keeps polling every 16 ms.
         if (elapsedMs >= timer.durationMs) {
            MraidView mraidView = (MraidView)holder.value;
            FadeAnimator closeFade = mraidView.G;
            if (closeFade != null) {
               closeFade.onCountdownComplete();
            }

            if (!mraidView.j.i.get()
               && mraidView.w
               && mraidView.t > 0.0F) {
               mraidView.o();
            }
         } else {
            timerView.postDelayed(this, 16L);
         }
         break;
      case 18:
         ImageLoadTask loadTask = (ImageLoadTask)this.target;
         ImageTarget imageTarget = (ImageTarget)loadTask.target;
         // The view is held weakly and may already be gone. A missing view or drawable is logged
         // instead.
         ImageView imageView = (ImageView)((WeakReference)loadTask.imageViewRef).get();
         if (imageView != null) {
            BitmapDrawable drawable = (BitmapDrawable)loadTask.drawable;
            if (drawable != null) {
               // getClass() throws NullPointerException if imageTarget is null.
               imageTarget.getClass();
               imageView.setImageDrawable(drawable);
               break;
            }
         }

         imageTarget.getClass();
         ErrorLogger.log("Target ImageView or Bitmap is invalid");
         break;
      case 19:
         ResultHolder2 resultHolder = (ResultHolder2)this.target;
         Object pending;
         // The value is swapped out under the lock, so each stored value is taken once. deliver
         // runs outside the lock and receives NOT_SET if nothing was stored.
         synchronized (resultHolder.lock) {
            pending = resultHolder.pendingData;
            resultHolder.pendingData = ResultHolder2.NOT_SET;
         }

         resultHolder.deliver(pending);
         break;
      case 20:
         DisplayController controller = (DisplayController)this.target;
         AdSlot[] slots = controller.slots;
         int slotCount = slots.length;

         // Every slot is reset and detached before the shared resource is released. Nulling the
         // resource prevents a second release.
         for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
            AdSlot slot = slots[slotIndex];
            slot.reset(true);
            AdHolder2 session = slot.session;
            if (session != null) {
               session.detach(slot.dispatcher);
               slot.session = null;
               slot.format = null;
            }
         }

         IntentWrapper loaderHolder = controller.loaderHolder;
         Releasable releasable = (Releasable)loaderHolder.resource;
         if (releasable != null) {
            releasable.release();
            loaderHolder.resource = null;
         }

         loaderHolder.current = null;
         break;
      case 21:
         ((LoaderListener)this.target).onLoaderReleased();
         break;
      case 22:
         DisplayControllerTwo controllerTwo = (DisplayControllerTwo)this.target;
         AdSlotTwo[] slotsTwo = controllerTwo.slots;
         int slotTwoCount = slotsTwo.length;

         // Same teardown as kind 20, applied to the second controller type.
         for (int slotTwoIndex = 0; slotTwoIndex < slotTwoCount; slotTwoIndex++) {
            AdSlotTwo slotTwo = slotsTwo[slotTwoIndex];
            slotTwo.reset(true);
            DelegateWrapper sessionTwo = slotTwo.session;
            if (sessionTwo != null) {
               sessionTwo.detach(slotTwo.dispatcher);
               slotTwo.session = null;
               slotTwo.format = null;
            }
         }

         RendererHolderTwo loaderHolderTwo = controllerTwo.loaderHolder;
         Extractor extractor = (Extractor)loaderHolderTwo.resource;
         if (extractor != null) {
            extractor.release();
            loaderHolderTwo.resource = null;
         }

         loaderHolderTwo.current = null;
         break;
      case 23:
         MraidView closingView = (MraidView)this.target;
         MraidAdView adView = closingView.j;
         ViewState viewState = adView.getMraidViewState();
         // RESIZED puts the web view back into the ad view. EXPANDED removes the expanded
         // container and restores the saved orientation.
         if (viewState == ViewState.RESIZED) {
            MraidWebView webView = adView.n.c;
            webView.getClass();
            ViewUtils3.replaceView(adView, webView, null);
            adView.setViewState(ViewState.DEFAULT);
         } else if (viewState == ViewState.EXPANDED) {
            ViewGroup expandedContainer = closingView.k;
            if (expandedContainer != null) {
               expandedContainer.removeAllViews();
               ViewUtils2.removeFromParent(expandedContainer);
            }

            closingView.k = null;
            Activity activity = closingView.r();
            if (activity != null) {
               Integer orientation = closingView.I;
               if (orientation != null) {
                  activity.setRequestedOrientation(orientation);
                  closingView.I = null;
               }
            }

            adView.c();
         } else if (adView.f()) {
            adView.setViewState(ViewState.HIDDEN);
            CloseListener2 hideListener = closingView.o;
            if (hideListener != null) {
               hideListener.onHidden(closingView);
            }
         }
         break;
      case 24:
         NGSDKBitmapDownloader downloader = (NGSDKBitmapDownloader)this.target;

         try {
            // The bitmap is cached before it is delivered. OutOfMemoryError maps to
            // RESOURCE_EXHAUSTION, and other failures map to INTERNAL_ERROR.
            Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(NGSDKBitmapDownloader.c(downloader)).getEncodedPath(),
               NGSDKBitmapDownloader.d(downloader, false));
            NGSDKBitmapLruCache.addBitmapToMemoryCache(NGSDKBitmapDownloader.c(downloader), bitmap);
            downloader.a(bitmap);
         } catch (RuntimeException runtimeException) {
            downloader.a(new NextGenError(NextGenErrorCode.INTERNAL_ERROR, runtimeException));
         } catch (OutOfMemoryError outOfMemoryError) {
            downloader.a(new NextGenError(NextGenErrorCode.RESOURCE_EXHAUSTION, outOfMemoryError));
         } catch (Exception exception) {
            downloader.a(new NextGenError(NextGenErrorCode.INTERNAL_ERROR, exception));
         }
         break;
      case 25:
         Dispatcher2.dispatch((Dispatcher2)this.target);
         break;
      case 26:
         AdRequestTask requestTask = (AdRequestTask)this.target;
         AdRequestTask._access$100(requestTask);
         // Nothing is delivered once canceled or without a callback. currentState alone picks
         // success or failure.
         if (requestTask.callback != null && !requestTask.isCanceled()) {
            if (requestTask.currentState == RequestState.Success) {
               requestTask.callback.onSuccess_2(requestTask.requestResult);
            } else {
               requestTask.callback.onFailure(requestTask.errorResult);
            }
         }
         break;
      case 27:
         ((com.smaato.sdk.ng.views.a)this.target).a.renderAd();
         break;
      case 28:
         ((AdCallbackOne)this.target).onResult(null);
         break;
      // Every kind not listed, including out-of-range values, lands here.
      default:
         ((AdCallbackTwo)this.target).onResult(null);
         break;
      }
   }
}
