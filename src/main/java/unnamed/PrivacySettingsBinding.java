/*
 * Data binding for a privacy settings screen: it looks up the root ScrollView and fourteen other
 * views by id, and exposes most of them as final fields. The static table maps each view id to its
 * slot in the array that mapBindings fills. dirtyFlags records whether a rebind is pending. The
 * constructor, invalidateAll and executeBindings change it under the object's lock. No variables
 * are bound, so executing bindings only clears the flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public final class PrivacySettingsBinding extends ViewDataBinding {
    public static final SparseIntArray indexByViewId;
    public final MaterialButton aboutButton;
    public final LinearLayout editAdSettingsLayout;
    public final LinearLayout globalMixLayout;
    public final SwitchCompat globalMixSwitch;
    public final FrameLayout muteAdsLayout;
    public final SwitchCompat muteAdsSwitch;
    public final FrameLayout personalizedAdsLayout;
    public final SwitchCompat personalizedAdsSwitch;
    public final AppCompatTextView privacyExplanation;
    public final LinearLayout removeAdsLayout;
    public final FrameLayout thirdPartyLayout;
    public final SwitchCompat thirdPartySwitch;
    public long dirtyFlags;

    public PrivacySettingsBinding(View root) {
        super(null, root, 0);
        // There are fifteen slots: indices 1 to 14 come from indexByViewId, and index 0 holds the
        // ScrollView.
        Object[] bindings = mapBindings(null, root, 15, null, indexByViewId);
        this.aboutButton = (MaterialButton) bindings[14];
        this.editAdSettingsLayout = (LinearLayout) bindings[12];
        this.globalMixLayout = (LinearLayout) bindings[3];
        this.globalMixSwitch = (SwitchCompat) bindings[4];
        AppCompatTextView improvements = (AppCompatTextView) bindings[5];
        this.muteAdsLayout = (FrameLayout) bindings[10];
        this.muteAdsSwitch = (SwitchCompat) bindings[11];
        this.personalizedAdsLayout = (FrameLayout) bindings[8];
        this.personalizedAdsSwitch = (SwitchCompat) bindings[9];
        this.privacyExplanation = (AppCompatTextView) bindings[2];
        AppCompatTextView privacySettings = (AppCompatTextView) bindings[1];
        this.removeAdsLayout = (LinearLayout) bindings[13];
        this.thirdPartyLayout = (FrameLayout) bindings[6];
        this.thirdPartySwitch = (SwitchCompat) bindings[7];
        this.dirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        this.setRootTag(root);
        // Setting the flag to 1 and then requesting a rebind makes hasPendingBindings report true
        // until executeBindings runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        SparseIntArray array = new SparseIntArray();
        indexByViewId = array;
        array.put(R.id.privacySettings, 1);
        array.put(R.id.privacyExplanation, 2);
        array.put(R.id.globalMixLayout, 3);
        array.put(R.id.globalMixSwitch, 4);
        array.put(R.id.improvements, 5);
        array.put(R.id.thirdPartyLayout, 6);
        array.put(R.id.thirdPartySwitch, 7);
        array.put(R.id.personalizedAdsLayout, 8);
        array.put(R.id.personalizedAdsSwitch, 9);
        array.put(R.id.muteAdsLayout, 10);
        // This entry must match the layout's id exactly, or slot 11, muteAdsSwitch, is not filled.
        array.put(R.id.mute_ads_switch, 11);
        array.put(R.id.editAdSettingsLayout, 12);
        array.put(R.id.removeAdsLayout, 13);
        array.put(R.id.aboutButton, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing only resets the flag to 0.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, such as the 1 set by the constructor or
            // invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable has a BR id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
