/*
 * Handles clicks for an EqualizerFragment, with the type given at construction choosing the
 * action. Type 0 queues an auto-EQ reset on the fragment's equalizer manager and clears the
 * headphone display. Type 1 opens a headphone model picker dialog. Any other value hides the main
 * toolbar and may call redirectToPremium.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseActivity;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.EqualizerFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelFragment;

public final class EqualizerClickListener implements View.OnClickListener
{
    public final int type;
    public final EqualizerFragment fragment;
    
    public EqualizerClickListener(final EqualizerFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }
    
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final FragmentActivity activity = this.fragment.getActivity();
                BaseActivity baseActivity;
                // The toolbar is changed only when the host is MainActivity; any other host, or a
                // missing binding or container, skips this step.
                if (activity instanceof MainActivity) {
                    baseActivity = (MainActivity)activity;
                }
                else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    final MainDrawerBinding mainDrawerBinding = (MainDrawerBinding)baseActivity.getBinding();
                    if (mainDrawerBinding != null) {
                        final View toolbarContainer = mainDrawerBinding.toolbarContainer;
                        if (toolbarContainer != null) {
                            // 8 is View.GONE, so the toolbar container also gives up its layout
                            // space.
                            toolbarContainer.setVisibility(8);
                        }
                    }
                }
                final Fragment parentFragment = this.fragment.getParentFragment();
                final Fragment parentFragment2 = (parentFragment != null) ? parentFragment.getParentFragment() : null;
                // redirectToPremium runs only when the fragment's grandparent is a HomeFragment; a
                // null parent makes this null, which also skips it.
                if (parentFragment2 instanceof HomeFragment) {
                    this.fragment.redirectToPremium();
                    break;
                }
                break;
            }
            // Disables the headphone button before showing the picker, so the button ignores taps
            // until something enables it again.
            case 1: {
                ((FragmentEqualizerBinding)this.fragment.getBinding()).headphoneButton.setEnabled(false);
                final HeadphoneModelFragment modelFragment = new HeadphoneModelFragment();
                // The fragment itself serves as the dialog's model store, and the selection
                // callback is an EqualizerFragmentCallback built with code 0.
                modelFragment.modelStore = this.fragment;
                modelFragment.redirectedFromApp = "REDIRECT_FROM_APP_OPEN";
                // With setCancelable(false), back presses and outside touches do not dismiss the
                // dialog.
                modelFragment.setCancelable(false);
                modelFragment.showDisabledModels = true;
                modelFragment.onModelSelected = new EqualizerFragmentCallback(this.fragment, 0);
                // Shown through the child fragment manager, so the dialog is tied to this
                // fragment's lifecycle and can be found under the tag "HeadphoneModelFragment".
                final FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                modelFragment.show(childFragmentManager, "HeadphoneModelFragment");
                break;
            }
            case 0: {
                // Resets the search state, hides the headphone info view and empties the button text.
                // setText(null) shows empty text.
                this.fragment.getEqualizerManager().enqueue(() -> { this.fragment.getEqualizerManager().getEqualizer().resetAutoEq(); return kotlin.Unit.INSTANCE; });
                // Holds the binding's headphone info view; when present, it is set to 8, which is
                // View.GONE.
                final View clearButton = ((FragmentEqualizerBinding)this.fragment.getBinding()).headphoneInfoView;
                if (clearButton != null) {
                    clearButton.setVisibility(8);
                }
                ((FragmentEqualizerBinding)this.fragment.getBinding()).headphoneButton.setText(null);
                break;
            }
        }
    }
}
