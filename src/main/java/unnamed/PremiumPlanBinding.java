/*
 * Data binding for a premium subscription screen where the user switches between an annual and a
 * monthly plan. The constructor takes views out of the array that mapBindings fills using the
 * viewIndexes table, keeps the views it exposes, and schedules a first bind. setAnnualSelected
 * stores the Boolean and marks it dirty. executeBindings later takes the dirty bits under the
 * instance lock and brings the screen up to date: it checks one toggle and unchecks the other,
 * gives the two containers the selected and unselected backgrounds, and sets the subscribe button
 * label for the chosen plan.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public final class PremiumPlanBinding
extends ViewDataBinding {
    public final AppCompatTextView annualPerMonthPrice;
    public final AppCompatTextView annualPrice;
    public final AppCompatToggleButton annualToggle;
    public final ConstraintLayout annualContainer;
    public final ConstraintLayout container;
    /**
     * Maps the layout ids of untagged views to their slots in the array that mapBindings fills.
     * Slots 0 to 5 belong to the root and to the tagged views whose tags the constructor clears,
     * so they are not in this table.
     */
    public static final SparseIntArray viewIndexes;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView crossDescription;
    public final LinearLayout mainContents;
    public final AppCompatTextView monthlyPrice;
    public final AppCompatToggleButton monthlyToggle;
    public final ConstraintLayout monthlyContainer;
    /**
     * Pending-change bits guarded by this: 1 marks annualSelected as changed and 2 asks for a full
     * rebind.
     */
    public long dirtyFlags;
    public final AppCompatTextView premiumText;
    public final FrameLayout progressContainer;
    /**
     * executeBindings treats null as false, so the monthly plan shows as selected until true
     * arrives.
     */
    public Boolean annualSelected;
    public final AppCompatTextView restoreDescription;
    public final AppCompatTextView saveText;
    public final MaterialButton subscribeButton;
    public final AppCompatTextView thenText;
    public final ConstraintLayout trialCard;
    public final ViewPager viewPager;
    public final View viewPagerBackground;

    static {
        viewIndexes = new SparseIntArray();
        PremiumPlanBinding.viewIndexes.put(R.id.space, 6);
        PremiumPlanBinding.viewIndexes.put(R.id.toolbarDiamondImageView, 7);
        PremiumPlanBinding.viewIndexes.put(R.id.titleTextView, 8);
        PremiumPlanBinding.viewIndexes.put(R.id.closeImageView, 9);
        PremiumPlanBinding.viewIndexes.put(R.id.viewPagerBg, 10);
        PremiumPlanBinding.viewIndexes.put(R.id.viewPager, 11);
        PremiumPlanBinding.viewIndexes.put(R.id.premiumPlanContainer, 12);
        PremiumPlanBinding.viewIndexes.put(R.id.premiumPlansTextView, 13);
        PremiumPlanBinding.viewIndexes.put(R.id.annualTextView, 14);
        PremiumPlanBinding.viewIndexes.put(R.id.annualPriceTextView, 15);
        PremiumPlanBinding.viewIndexes.put(R.id.saveTextView, 16);
        PremiumPlanBinding.viewIndexes.put(R.id.annualPerMonthPriceTextView, 17);
        PremiumPlanBinding.viewIndexes.put(R.id.monthlyTextView, 18);
        PremiumPlanBinding.viewIndexes.put(R.id.monthlyPriceTextView, 19);
        PremiumPlanBinding.viewIndexes.put(R.id.restorePurchaseTextView, 20);
        PremiumPlanBinding.viewIndexes.put(R.id.trialCardView, 21);
        PremiumPlanBinding.viewIndexes.put(R.id.diamondIconImageView, 22);
        PremiumPlanBinding.viewIndexes.put(R.id.premiumTextView, 23);
        PremiumPlanBinding.viewIndexes.put(R.id.thenTextView, 24);
        PremiumPlanBinding.viewIndexes.put(R.id.arrowImageView, 25);
        PremiumPlanBinding.viewIndexes.put(R.id.subscriptionTermsContainer, 26);
        PremiumPlanBinding.viewIndexes.put(R.id.termsTitleTextView, 27);
        PremiumPlanBinding.viewIndexes.put(R.id.crossDescription, 28);
        PremiumPlanBinding.viewIndexes.put(R.id.restoreDescription, 29);
        PremiumPlanBinding.viewIndexes.put(R.id.space2, 30);
        PremiumPlanBinding.viewIndexes.put(R.id.progressContainer, 31);
        PremiumPlanBinding.viewIndexes.put(R.id.container, 32);
        PremiumPlanBinding.viewIndexes.put(R.id.mainContents, 33);
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The bits are taken and cleared under the lock, so a change set while binding runs stays
        // pending for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.annualSelected;
        // Both a changed annualSelected (1) and a full rebind (2) lead to the same full recompute
        // of every bound view.
        long changed = dirty & 3L;
        int index = 0;
        boolean annual;
        boolean monthly;
        Drawable annualBackground;
        String buttonText;
        Drawable monthlyBackground;
        if (changed != 0L) {
            if (selected == null) {
                annual = false;
            } else {
                annual = selected;
            }
            if (changed != 0L) {
                dirty |= annual ? 160L : 80L;
            }
            monthly = !annual;
            // Each container gets the selected background when its plan is chosen and the
            // unselected one otherwise.
            Context context = this.annualContainer.getContext();
            annualBackground = annual ? AppCompatResources.getDrawable(context, R.drawable.subscription_selected_bg)
                    : AppCompatResources.getDrawable(context, R.drawable.subscription_unselected_bg);
            // The label resource follows the chosen plan; true gives get_annual_premium_now.
            buttonText = this.subscribeButton.getResources()
                    .getString(annual ? R.string.get_annual_premium_now : R.string.get_monthly_premium_now);
            if ((dirty & 3L) != 0L) {
                dirty |= !annual ? 8L : 4L;
            }
            View container = this.monthlyContainer;
            monthlyBackground = !annual ? AppCompatResources.getDrawable(container.getContext(), R.drawable.subscription_selected_bg)
                    : AppCompatResources.getDrawable(container.getContext(), R.drawable.subscription_unselected_bg);
        } else {
            annualBackground = null;
            annual = false;
            monthly = false;
            monthlyBackground = null;
            buttonText = null;
        }
        if ((dirty & 3L) != 0L) {
            // Inside this block monthly is always the negation of annual, so the two toggles
            // always end up in opposite states.
            CompoundButton annualButton = this.annualToggle;
            if (annualButton.isChecked() != annual) {
                annualButton.setChecked(annual);
            }
            this.annualContainer.setBackground(annualBackground);
            CompoundButton monthlyButton = this.monthlyToggle;
            if (monthlyButton.isChecked() != monthly) {
                monthlyButton.setChecked(monthly);
            }
            this.monthlyContainer.setBackground(monthlyBackground);
            TextView button = this.subscribeButton;
            CharSequence currentText = button.getText();
            // the text is only set when it differs from the shown one
            if (buttonText != currentText && (buttonText != null || currentText.length() != 0)) {
                // The early returns below end executeBindings, so the label must stay the last
                // update in this method; anything added after it would be skipped whenever the
                // text is unchanged.
                if ((Object) buttonText instanceof Spanned) {
                    if (buttonText.equals(currentText)) {
                        return;
                    }
                } else if ((buttonText == null) == (currentText == null)) {
                    if (buttonText == null) {
                        return;
                    }
                    // Texts of equal length are compared char by char. A full match returns
                    // without touching the button, and the first mismatch breaks out to setText. A
                    // different length goes straight to setText.
                    int length = buttonText.length();
                    if (length == currentText.length()) {
                        while (true) {
                            if (index >= length) {
                                return;
                            }
                            if (buttonText.charAt(index) != currentText.charAt(index)) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                button.setText(buttonText);
                return;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the value, marks bit 1, notifies observers of this binding and schedules
     * executeBindings rather than running it at once.
     */
    public void setAnnualSelected(Boolean selected) {
        this.annualSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    public PremiumPlanBinding(View view) {
        // 34 is the slot count for indexes 0 to 33 used in the constructor.
        this(view, mapBindings(null, view, 34, null, viewIndexes));
    }

    private PremiumPlanBinding(View view, Object[] bindings) {
        // Passes no component and zero observable fields to super, which is why onFieldChange
        // never has a field change to handle.
        super(null, view, 0);
        // the unused casts still check the view types of the layout
        this.annualPerMonthPrice = (AppCompatTextView) bindings[17];
        this.annualPrice = (AppCompatTextView) bindings[15];
        this.annualToggle = (AppCompatToggleButton) bindings[2];
        this.annualContainer = (ConstraintLayout) bindings[1];
        AppCompatTextView annualTextView = (AppCompatTextView) bindings[14];
        AppCompatImageView arrowImageView = (AppCompatImageView) bindings[25];
        this.closeImage = (AppCompatImageView) bindings[9];
        this.crossDescription = (AppCompatTextView) bindings[28];
        AppCompatImageView diamondIconImageView = (AppCompatImageView) bindings[22];
        this.monthlyPrice = (AppCompatTextView) bindings[19];
        this.monthlyToggle = (AppCompatToggleButton) bindings[4];
        this.monthlyContainer = (ConstraintLayout) bindings[3];
        AppCompatTextView monthlyTextView = (AppCompatTextView) bindings[18];
        ConstraintLayout premiumPlanContainer = (ConstraintLayout) bindings[12];
        AppCompatTextView premiumPlansTextView = (AppCompatTextView) bindings[13];
        this.premiumText = (AppCompatTextView) bindings[23];
        this.restoreDescription = (AppCompatTextView) bindings[29];
        AppCompatTextView restorePurchaseTextView = (AppCompatTextView) bindings[20];
        this.saveText = (AppCompatTextView) bindings[16];
        Space space = (Space) bindings[6];
        Space space2 = (Space) bindings[30];
        this.subscribeButton = (MaterialButton) bindings[5];
        ConstraintLayout subscriptionTermsContainer = (ConstraintLayout) bindings[26];
        AppCompatTextView termsTitleTextView = (AppCompatTextView) bindings[27];
        this.thenText = (AppCompatTextView) bindings[24];
        AppCompatTextView titleTextView = (AppCompatTextView) bindings[8];
        AppCompatImageView toolbarDiamondImageView = (AppCompatImageView) bindings[7];
        this.trialCard = (ConstraintLayout) bindings[21];
        this.viewPager = (ViewPager) bindings[11];
        this.viewPagerBackground = (View) bindings[10];
        this.progressContainer = (FrameLayout) bindings[31];
        this.container = (ConstraintLayout) bindings[32];
        this.mainContents = (LinearLayout) bindings[33];
        // All bits are set while the fields are assigned; the value is replaced by 2 below before
        // the first bind is requested.
        this.dirtyFlags = -1L;
        // Clears the tags on the root and on the tagged views in slots 0 to 5, which mapBindings
        // used to find them.
        this.annualToggle.setTag(null);
        this.annualContainer.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.monthlyToggle.setTag(null);
        this.monthlyContainer.setTag(null);
        this.subscribeButton.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from the view.
        this.setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them; nothing is lost because bit 2
            // alone already triggers the full update.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // annualSelected has no BR id, so it is set only through setAnnualSelected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
