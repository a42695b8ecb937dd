/*
 * A single Runnable that runs one of many small jobs, chosen by kind, each casting target to the
 * type that case expects. Cases include ad request completion, countdown and progress timers,
 * drawer peeking, scrollbar fade-out, LiveData hand-off, media period release and MRAID view
 * closing. Many cases reach private or package-private library members by name through
 * LibraryInternals. Cases 6 and 17 repost this same instance with postDelayed, so one object
 * drives a whole timer loop. No state is kept besides kind and target, both fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.core.widget.AutoScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.upstream.Loader;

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

public final class TaskRunnable2 implements Runnable {
   /**
    * Selects the switch case; any value without its own case, including negatives, runs the
    * default branch.
    */
   public final int kind;
   /**
    * Cast in each case to that case's type, so a target of the wrong type throws
    * ClassCastException when run is called.
    */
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
         // A non-null response completes the request as a success. A null one reports
         // UNKNOWN_ERROR, then cancels the request, in that order.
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
         // onCreateTime and isTooLateToInitUI are private in the served AppStartTrace.
         if (LibraryInternals.getDeclared(AppStartTrace.class, "onCreateTime", trace) == null) {
            LibraryInternals.setDeclared(AppStartTrace.class, "isTooLateToInitUI", trace, true);
         }
         break;
      case 2:
         AtomConsumer consumer = (AtomConsumer)this.target;
         // A null consumer is skipped silently.
         if (consumer != null) {
            consumer.accept(false);
         }
         break;
      case 3:
         AutoScrollHelper animator = (AutoScrollHelper)this.target;
         // One frame of the served AutoScrollHelper's scroll animation (its private mRunnable): it
         // scrolls the target by the clamped scroller's delta and reposts itself with
         // postOnAnimation while animating, and stops once the ramp-down after a stop request has
         // elapsed or shouldAnimate() is false.
         ((Runnable)LibraryInternals.getDeclared(AutoScrollHelper.class, "mRunnable", animator)).run();
         break;
      case 4:
         try {
            ((LockingPrefsEditor)this.target).commit();
         } catch (Exception ignored) {
         }

         ((LockingPrefsEditor)this.target).applyCalled = false;
         break;
      case 5:
         // The target is the served BottomSheetBehavior's private StateSettlingTracker; its members
         // and the behavior's are reached by their names in the served jar.
         Object settleTask = this.target;
         Class<?> trackerClass = LibraryInternals.classNamed("com.google.android.material.bottomsheet.BottomSheetBehavior$StateSettlingTracker");
         // Cleared before anything else, so the posted flag is false even when neither branch
         // below runs.
         LibraryInternals.setDeclared(trackerClass, "isContinueSettlingRunnablePosted", settleTask, false);
         BottomSheetBehavior behavior = (BottomSheetBehavior)LibraryInternals.getDeclared(trackerClass, "this$0", settleTask);
         ViewDragHelper dragHelper = (ViewDragHelper)LibraryInternals.getDeclared(BottomSheetBehavior.class, "viewDragHelper", behavior);
         int targetState = (Integer)LibraryInternals.getDeclared(trackerClass, "targetState", settleTask);
         // While the drag helper is still settling, continueSettlingToState is called again with
         // the same target state. Otherwise the state is set to the target only if the behavior's
         // current state is 2.
         if (dragHelper != null && dragHelper.continueSettling(true)) {
            LibraryInternals.callDeclared(trackerClass, "continueSettlingToState", settleTask, new Class<?>[]{int.class}, targetState);
         } else if ((Integer)LibraryInternals.getDeclared(BottomSheetBehavior.class, "state", behavior) == 2) {
            LibraryInternals.callDeclared(BottomSheetBehavior.class, "setStateInternal", behavior, new Class<?>[]{int.class}, targetState);
         }
         break;
      case 6:
         CloseableLayout closeableLayout = (CloseableLayout)this.target;
         CountdownTimer countdown = closeableLayout.b;
         // With no d listener the loop ends here: nothing is reposted.
         if (closeableLayout.d == null) {
            break;
         }

         long elapsed = countdown.elapsedMs;
         // Time advances by 50 only while the layout is shown, but the loop keeps reposting while
         // it is hidden. durationMs must be nonzero, since it divides here. Example: duration
         // 5000, elapsed 1250 gives 25 percent and ceil(3.75) = 4 seconds left.
         if (closeableLayout.isShown()) {
            elapsed = elapsed + 50L;
            countdown.elapsedMs = elapsed;
            ProgressListener progressListener = closeableLayout.d;
            long duration = countdown.durationMs;
            progressListener.updateCountdown((int)(100L * elapsed / duration), (int)Math.ceil((duration - elapsed) / 1000.0D));
         }

         // elapsed holds the stored value even on a hidden tick, so the loop ends as soon as the
         // stored time reaches the duration. onCountdownFinished is called only when
         // autoCloseDelay is positive and f is set.
         if (elapsed >= countdown.durationMs) {
            closeableLayout.a();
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
            // The served ComponentActivity's accessor for super.onBackPressed() is synthetic.
            LibraryInternals.callDeclared(ComponentActivity.class, "access$onBackPressed$s1027565324", null, new Class<?>[]{ComponentActivity.class}, (ComponentActivity)this.target);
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
               // Returning here ends run just as break would, since nothing follows the switch.
               return;
            }

            throw nullException;
         }
         break;
      // ThreadLocal.set affects only the thread running this runnable, so the flag is true for
      // that thread alone.
      case 8:
         ((ThreadLocal)((PreferencesStore)this.target).threadFlag).set(true);
         break;
      case 9:
         DialogFragment dialogFragment = (DialogFragment)this.target;
         // mOnDismissListener and mDialog are private in the served DialogFragment.
         ((DialogInterface.OnDismissListener)LibraryInternals.getDeclared(DialogFragment.class, "mOnDismissListener", dialogFragment))
            .onDismiss((Dialog)LibraryInternals.getDeclared(DialogFragment.class, "mDialog", dialogFragment));
         break;
      case 10:
         DrawableContainerCompat toggleDrawable = (DrawableContainerCompat)this.target;
         // animate(boolean) is package-private in the served DrawableContainerCompat.
         LibraryInternals.callDeclared(DrawableContainerCompat.class, "animate", toggleDrawable, new Class<?>[]{boolean.class}, true);
         // invalidateSelf asks the drawable's callback to redraw it with the animation started.
         toggleDrawable.invalidateSelf();
         break;
      case 11:
         // The target is the served DrawerLayout's private ViewDragCallback; its members and the
         // layout's internal ones are reached by their names in the served jar.
         Object settleState = this.target;
         Class<?> callbackClass = LibraryInternals.classNamed("androidx.drawerlayout.widget.DrawerLayout$ViewDragCallback");
         DrawerLayout drawerLayout = (DrawerLayout)LibraryInternals.getDeclared(callbackClass, "this$0", settleState);
         ViewDragHelper dragger = (ViewDragHelper)LibraryInternals.getDeclared(callbackClass, "mDragger", settleState);
         Class<?>[] intArg = new Class<?>[]{int.class};
         int leftGravity = 3;
         int childIndex = 0;
         // The drawer is slid so that the edge size stays on screen. Example: a gravity-3 drawer
         // 300 wide with edge size 20 gets finalLeft -280; for the other side, a layout 1080 wide
         // gives finalLeft 1060.
         int offset = dragger.getEdgeSize();
         int gravity = (Integer)LibraryInternals.getDeclared(callbackClass, "mAbsGravity", settleState);
         int fromLeft;
         // Any gravity other than 3 is treated as the gravity-5 side.
         if (gravity == 3) {
            fromLeft = 1;
         } else {
            fromLeft = 0;
         }

         View drawerView;
         int finalLeft;
         if (fromLeft != 0) {
            drawerView = (View)LibraryInternals.callDeclared(DrawerLayout.class, "findDrawerWithGravity", drawerLayout, intArg, 3);
            finalLeft = (drawerView != null ? -drawerView.getWidth() : 0) + offset;
         } else {
            drawerView = (View)LibraryInternals.callDeclared(DrawerLayout.class, "findDrawerWithGravity", drawerLayout, intArg, 5);
            finalLeft = drawerLayout.getWidth() - offset;
         }

         // Slides only when the drawer exists, is not yet at or past the peek position on its
         // side, and its lock mode is 0; otherwise the case does nothing.
         if (drawerView != null
            && (
               fromLeft != 0 && drawerView.getLeft() < finalLeft
                  || fromLeft == 0 && drawerView.getLeft() > finalLeft
            )
            && drawerLayout.getDrawerLockMode(drawerView) == 0) {
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams)drawerView.getLayoutParams();
            dragger.smoothSlideViewTo(drawerView, finalLeft, drawerView.getTop());
            // isPeeking is set on the drawer's params right after the slide starts, then the
            // layout is invalidated to redraw.
            LibraryInternals.setDeclared(DrawerLayout.LayoutParams.class, "isPeeking", params, true);
            drawerLayout.invalidate();
            // close the drawer on the opposite edge
            View otherDrawer = (View)LibraryInternals.callDeclared(DrawerLayout.class, "findDrawerWithGravity", drawerLayout, intArg, gravity == 3 ? 5 : leftGravity);
            if (otherDrawer != null) {
               drawerLayout.closeDrawer(otherDrawer, true);
            }

            // Children get the cancel event once. mChildrenCanceledTouch is then set, so later peeks
            // skip it.
            if (!(Boolean)LibraryInternals.getDeclared(DrawerLayout.class, "mChildrenCanceledTouch", drawerLayout)) {
               long cancelTime = SystemClock.uptimeMillis();
               // One event object is sent to every child and recycled only after the loop.
               MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0F, 0.0F, 0);
               int childCount = drawerLayout.getChildCount();

               for (; childIndex < childCount; childIndex++) {
                  drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
               }

               cancelEvent.recycle();
               LibraryInternals.setDeclared(DrawerLayout.class, "mChildrenCanceledTouch", drawerLayout, true);
            }
         }
         break;
      case 12:
         // The target is the served appcompat DropDownListView (package-private); its hover runnable
         // field is cleared and its drawable state refreshed.
         View refreshView = (View)this.target;
         Class<?> listClass = LibraryInternals.classNamed("androidx.appcompat.widget.DropDownListView");
         LibraryInternals.setDeclared(listClass, "mResolveHoverRunnable", refreshView, null);
         LibraryInternals.callDeclared(listClass, "drawableStateChanged", refreshView, new Class<?>[0]);
         break;
      case 13:
         // The target is the served RecyclerView FastScroller (package-private).
         Object scrollbarHelper = this.target;
         Class<?> scrollerClass = LibraryInternals.classNamed("androidx.recyclerview.widget.FastScroller");
         ValueAnimator hideAnimator = (ValueAnimator)LibraryInternals.getDeclared(scrollerClass, "mShowHideAnimator", scrollbarHelper);
         int animationState = (Integer)LibraryInternals.getDeclared(scrollerClass, "mAnimationState", scrollbarHelper);
         // State 1 cancels the running animation first, state 2 continues without cancelling, and
         // any other state leaves the scroller untouched.
         if (animationState != 1) {
            if (animationState != 2) {
               break;
            }
         } else {
            hideAnimator.cancel();
         }

         LibraryInternals.setDeclared(scrollerClass, "mAnimationState", scrollbarHelper, 3);
         // Starting from the current animated value keeps the fade continuous: an animation
         // cancelled at 0.6 now runs from 0.6 to 0 over 500 ms.
         hideAnimator.setFloatValues((Float)hideAnimator.getAnimatedValue(), 0.0F);
         hideAnimator.setDuration(500L);
         hideAnimator.start();
         break;
      case 14:
         ((Fragment)this.target).startPostponedEnterTransition();
         break;
      case 15:
         // Passes true as execPendingActions' only argument.
         LibraryInternals.callDeclared(FragmentManager.class, "execPendingActions", (FragmentManager)this.target, new Class<?>[]{boolean.class}, true);
         break;
      case 16:
         FadeAnimator fadeAnimator = (FadeAnimator)this.target;
         // hidePending is cleared even when the view or container is null and nothing is animated.
         fadeAnimator.hidePending = false;
         View fadeView = fadeAnimator.view;
         if (fadeView != null && fadeAnimator.container != null) {
            // withLayer keeps the view on a hardware layer only while this alpha fade runs.
            fadeView.animate().alpha(0.0F).setDuration(400L).setListener(fadeAnimator.fadeOutListener).withLayer();
         }
         break;
      case 17:
         ProgressTimer timer = (ProgressTimer)this.target;
         AdHolder2 holder = (AdHolder2)timer.owner;
         long elapsedMs = timer.elapsedMs;
         View timerView = timer.view;
         if (timerView.isShown()) {
            // Time advances by 16 only while shown, and Math.min caps it at durationMs so the end
            // test below is reached exactly. Example: duration 5000, elapsed 2990 becomes 3006,
            // giving 60.12 percent, 3 elapsed seconds and 5 total, both truncated.
            elapsedMs = Math.min(timer.durationMs, elapsedMs + 16L);
            timer.elapsedMs = elapsedMs;
            long durationMs = timer.durationMs;
            float percent = elapsedMs * 100.0F / durationMs;
            int totalSeconds = (int)(durationMs / 1000L);
            int elapsedSeconds = (int)(elapsedMs / 1000L);
            ProgressListener timerListener = (ProgressListener)((MraidView)holder.target).G;
            if (timerListener != null) {
               timerListener.updateProgress(percent, elapsedSeconds, totalSeconds);
            }
         }

         // On completion the loop stops reposting. Before that, each tick is reposted 16 ms later
         // on the same view.
         if (elapsedMs >= timer.durationMs) {
            MraidView mraidView = (MraidView)holder.target;
            FadeAnimator closeFade = (FadeAnimator)mraidView.G;
            if (closeFade != null) {
               closeFade.onCountdownComplete();
            }

            if (!mraidView.j.i.get()
               && (Boolean)mraidView.w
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
         // The view is held weakly, so get returns null once it has been collected; that case and
         // a missing drawable both log the same error.
         ImageView imageView = (ImageView)((WeakReference)loadTask.imageViewRef).get();
         if (imageView != null) {
            BitmapDrawable drawable = (BitmapDrawable)loadTask.drawable;
            if (drawable != null) {
               // getClass on imageTarget throws NullPointerException if it is null, before the
               // view is touched.
               imageTarget.getClass();
               imageView.setImageDrawable(drawable);
               break;
            }
         }

         imageTarget.getClass();
         ErrorLogger.log("Target ImageView or Bitmap is invalid");
         break;
      case 19:
         LiveData resultHolder = (LiveData)this.target;
         Object pending;
         // The value is swapped out under the lock, so each stored value is taken once. setValue
         // runs outside the lock and receives NOT_SET if nothing was stored. mDataLock,
         // mPendingData and NOT_SET are package-private in the served LiveData.
         synchronized (LibraryInternals.getDeclared(LiveData.class, "mDataLock", resultHolder)) {
            pending = LibraryInternals.getDeclared(LiveData.class, "mPendingData", resultHolder);
            LibraryInternals.setDeclared(LiveData.class, "mPendingData", resultHolder, LibraryInternals.getDeclared(LiveData.class, "NOT_SET", null));
         }

         LibraryInternals.callDeclared(LiveData.class, "setValue", resultHolder, new Class<?>[]{Object.class}, pending);
         break;
      case 20:
         // The target is the served media3 ProgressiveMediaPeriod (package-private); its sample
         // queues and extractor are private.
         Object controller = this.target;
         Class<?> periodClass = LibraryInternals.classNamed("androidx.media3.exoplayer.source.ProgressiveMediaPeriod");
         SampleQueue[] slots = (SampleQueue[])LibraryInternals.getDeclared(periodClass, "sampleQueues", controller);
         int slotCount = slots.length;

         // Every queue is reset and its DRM session released before the extractor is released;
         // the extractor release nulls it, which prevents a second release.
         for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
            SampleQueue slot = slots[slotIndex];
            slot.release();
         }

         ((ProgressiveMediaExtractor)LibraryInternals.getDeclared(periodClass, "progressiveMediaExtractor", controller)).release();
         break;
      case 21:
         ((Loader.ReleaseCallback)this.target).onLoaderReleased();
         break;
      case 22:
         DisplayControllerTwo controllerTwo = (DisplayControllerTwo)this.target;
         AdSlotTwo[] slotsTwo = controllerTwo.slots;
         int slotTwoCount = slotsTwo.length;

         // Each slot is reset first. A slot with a session detaches it with its own dispatcher,
         // then clears both session and format.
         for (int slotTwoIndex = 0; slotTwoIndex < slotTwoCount; slotTwoIndex++) {
            AdSlotTwo slotTwo = slotsTwo[slotTwoIndex];
            slotTwo.reset(true);
            AdSlotTwo.Session sessionTwo = slotTwo.session;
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
            // Nulling the resource makes a repeated run skip the release because of the null
            // check.
            loaderHolderTwo.resource = null;
         }

         // current is cleared even when there was no extractor to release.
         loaderHolderTwo.current = null;
         break;
      case 23:
         MraidView closingView = (MraidView)this.target;
         MraidAdView adView = closingView.j;
         ViewState viewState = adView.getMraidViewState();
         // Only one branch runs. Resized views put the web view back in place and return to
         // DEFAULT; expanded views tear down their container; any other state is hidden only when
         // adView.f() is true.
         if (viewState == ViewState.RESIZED) {
            MraidWebView webView = adView.n.c;
            webView.getClass();
            ViewUtils3.INSTANCE.replaceView(adView, webView, null);
            adView.setViewState(ViewState.DEFAULT);
         } else if (viewState == ViewState.EXPANDED) {
            ViewGroup expandedContainer = closingView.k;
            if (expandedContainer != null) {
               expandedContainer.removeAllViews();
               ViewUtils3.INSTANCE.removeFromParent(expandedContainer);
            }

            // k is nulled even when it was already null, so a later close finds no container.
            closingView.k = null;
            Activity activity = closingView.r();
            if (activity != null) {
               Integer orientation = closingView.I;
               if (orientation != null) {
                  activity.setRequestedOrientation(orientation);
                  // The saved orientation is applied once and then cleared, so a second close
                  // leaves the activity's orientation alone.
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
            // decodeFile returns null rather than throwing when the file cannot be decoded, so
            // that null reaches the cache call and a(Bitmap).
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
         // _access$100 runs before the checks below, so it runs even when there is no callback or
         // the task is canceled.
         AdRequestTask._access$100(requestTask);
         if (requestTask.callback != null && !requestTask.isCanceled()) {
            // Any state other than Success, not just an explicit failure, is reported through
            // onFailure with errorResult.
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
      // Also taken by any kind outside 0 to 28, so target must then be an AdCallbackTwo.
      default:
         ((AdCallbackTwo)this.target).onResult(null);
         break;
      }
   }
}
