/*
 * End-icon behaviour for a text field whose edit text is an AutoCompleteTextView used as a
 * dropdown: clicks, touches and accessibility events open and close the popup, and the icon's
 * checked state mirrors dropdownOpen. setUp builds the two opacity animators and obtains the
 * AccessibilityManager, so it has to run before onEditTextAttached and the event callbacks, which
 * read accessibilityManager. toggleDropdown flips dropdownOpen and shows or dismisses the popup,
 * except that the first call within 300 ms after an accessibility-driven toggle does nothing,
 * tracked through dropdownPopupDirty and lastEventTimeMillis.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.appsflyer.R;
import com.google.android.material.textfield.TextInputLayout;


public final class ExposedDropdownEndIconDelegate extends EndIconDelegate {

    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownTouched;
    /**
     * Set after an accessibility-driven toggle; the next toggleDropdown within 300 ms clears it
     * and returns without toggling.
     */
    public boolean dropdownPopupDirty;
    public final int hideDuration;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator fadeInAnimator;
    /**
     * Reported by isIconChecked and flipped only through setDropdownOpen.
     */
    public boolean dropdownOpen;
    public final IndexedClickListener onIconClickListener =
            new IndexedClickListener(this, 20);
    public final IndexedFocusChangeListener onFocusChangeListener =
            new IndexedFocusChangeListener(this, 1);
    public final AccessibilityStateListener accessibilityDelegate =
            new AccessibilityStateListener(this, 12);
    /**
     * Starts at Long.MAX_VALUE so the elapsed time is negative before the first accessibility
     * toggle, which toggleDropdown treats as stale.
     */
    public long lastEventTimeMillis = Long.MAX_VALUE;

    public final int showDuration;
    public final TimeInterpolator interpolator;

    public ExposedDropdownEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        // Both durations resolve from the motionDurationShort3 theme attribute, falling back to 67
        // ms for showing and 50 ms for hiding; the interpolator falls back to linear.
        showDuration =
                MotionResolver.resolveDuration(
                        endIconLayout.getContext(),
                        R.attr.motionDurationShort3,
                        67);
        hideDuration =
                MotionResolver.resolveDuration(
                        endIconLayout.getContext(),
                        R.attr.motionDurationShort3,
                        50);
        interpolator =
                MotionResolver.resolveInterpolator(
                        endIconLayout.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        AnimationInterpolators.LINEAR);
    }

    @Override
    public final void onEditTextChanged() {
        // Under touch exploration, an editable field (non-zero input type) whose end icon lacks
        // focus has its popup dismissed; the TaskDispatcher (kind 27) is posted in every case.
        if (accessibilityManager.isTouchExplorationEnabled()
                && autoCompleteTextView.getInputType() != 0
                && !endIconView.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        autoCompleteTextView.post(new TaskDispatcher(this, 27));
    }

    @Override
    public final int getContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return onIconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return onFocusChangeListener;
    }

    @Override
    public final AccessibilityStateListener getAccessibilityDelegate() {
        return accessibilityDelegate;
    }

    @Override
    public final boolean supportsBoxBackgroundMode(int i) {
        // Box background mode 0 is the only value reported as unsupported.
        return i != 0;
    }

    @Override
    public final boolean isIconChecked() {
        return dropdownOpen;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Anything other than an AutoCompleteTextView is reported through
        // CrashReporter.illegalState and left unconfigured.
        if (!(editText instanceof AutoCompleteTextView)) {
            CrashReporter.illegalState("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
            return;
        }
        autoCompleteTextView = (AutoCompleteTextView) editText;
        autoCompleteTextView.setOnTouchListener(new IndexedTouchListener(this, 3));
        autoCompleteTextView.setOnDismissListener(
                new DropdownDismissListener(this));
        autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // For a non-editable field under touch exploration, the end icon is set to 2
        // (IMPORTANT_FOR_ACCESSIBILITY_NO).
        if (editText.getInputType() == 0 && accessibilityManager.isTouchExplorationEnabled()) {
            endIconView.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfoWrapper nodeInfo) {
        // A non-editable field (input type 0) is announced with the Spinner class name; any hint
        // on the node is cleared.
        if (autoCompleteTextView.getInputType() == 0) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        if (nodeInfo.hasHint()) {
            nodeInfo.setHint(null);
        }
    }

    @Override
    public final void onPopulateEvent(AccessibilityEvent event) {
        boolean shouldToggle;
        // Only a non-editable field reacts. Type 1 (view clicked) always toggles; types 32768
        // (accessibility focus) and 8 (view focused) toggle only when dropdownOpen is still true
        // but the popup is no longer showing, bringing the flag back in line with the popup.
        if (accessibilityManager.isEnabled()) {
            if (autoCompleteTextView.getInputType() != 0) {
                return;
            }
            if ((event.getEventType() == 32768 || event.getEventType() == 8) && dropdownOpen && !autoCompleteTextView.isPopupShowing()) {
                shouldToggle = true;
            } else {
                shouldToggle = false;
            }
            if (event.getEventType() == 1 || shouldToggle) {
                toggleDropdown();
                // Marks this toggle so the next toggleDropdown within 300 ms is ignored.
                dropdownPopupDirty = true;
                lastEventTimeMillis = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void setUp() {
        // Fade-in runs 0 to 1 over showDuration and fade-out 1 to 0 over hideDuration with the
        // same interpolator; both feed an IndexedUpdateListener of kind 3, and only fade-out gets
        // an end listener.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(interpolator);
        valueAnimatorOfFloat.setDuration(showDuration);
        valueAnimatorOfFloat.addUpdateListener(
                new IndexedUpdateListener(this, 3));
        fadeInAnimator = valueAnimatorOfFloat;
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat2.setInterpolator(interpolator);
        valueAnimatorOfFloat2.setDuration(hideDuration);
        valueAnimatorOfFloat2.addUpdateListener(
                new IndexedUpdateListener(this, 3));
        fadeOutAnimator = valueAnimatorOfFloat2;
        valueAnimatorOfFloat2.addListener(new IndexedAnimatorListener(this, 4));
        accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        // Listeners are detached only when an edit text was attached.
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean dropdownOpen) {
        // No-op when the state is unchanged.
        if (this.dropdownOpen != dropdownOpen) {
            this.dropdownOpen = dropdownOpen;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        // Example: an accessibility toggle at t=1000 and a call at t=1200 give elapsed 200, so the
        // dirty flag is consumed and nothing toggles; a call at t=1400 gives 400, which clears the
        // flag first and lets the toggle proceed.
        long elapsed = System.currentTimeMillis() - lastEventTimeMillis;
        if (elapsed < 0 || elapsed > 300) {
            dropdownPopupDirty = false;
        }
        if (dropdownPopupDirty) {
            dropdownPopupDirty = false;
            return;
        }
        setDropdownOpen(!dropdownOpen);
        boolean open = dropdownOpen;
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (open) {
            autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
