/*
 * Routes clicks for many unrelated screens through one View.OnClickListener class: the constructor
 * stores a target object and an int kind, and onClick switches on kind, casts target to the type
 * that branch expects and acts on it. Branches dismiss dialogs, toggle switches, reach private
 * Material end-icon members by reflection, pass the click to static helpers of third-party view
 * classes, run a two-step consent flow, and navigate to the premium screen. Both fields are final,
 * so an instance serves one target for its whole life. Any kind without its own case falls through
 * to the MediaLauncherFragment branch.
 */
package unnamed;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.ViewDataBinding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.upstream.LoaderErrorThrower;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.debugpanel.items.BGNButtonDebugItem;
import com.syvano.core.debugpanel.items.BGNSwitchDebugItem;
import com.inmobi.media.G3;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.smaato.sdk.ng.mraid.MRAIDView;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.Audio3dView;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.ConsentFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.ConsentViewModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode.GameModeFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherActivity;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.autoeqlanding.AutoEqLandingFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.opensourcelicenses.LicensesDialog;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be an instance of the type that branch casts to,
     * or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                Audio3dView audio3dView = (Audio3dView) target;
                // A click does nothing unless the view is active (setChecked ignores it then);
                // when active it only ever unchecks.
                audio3dView.setChecked(false);
                return;

            case 1:
                AutoEqLandingFragment autoEqLandingFragment = (AutoEqLandingFragment) target;
                // The getClass() call that follows is made only for its effect: a null binding
                // throws NullPointerException there, before the cast.
                Object obj = autoEqLandingFragment.getBinding();
                ((ViewDataBinding) obj).getClass();
                FragmentAutoEqLandingBinding fragmentAutoEqLandingBinding = (FragmentAutoEqLandingBinding) obj;
                // Disabling the continue button first stops further clicks on it from opening a
                // second picker while this one is up; this branch never enables it again.
                fragmentAutoEqLandingBinding.continueButton.setEnabled(false);
                // The picker is not cancelable, so back press or an outside touch does not dismiss
                // it; it lists disabled models too, and it gets the landing fragment both as
                // modelStore and as the owner of its GenericFunction0 callback.
                HeadphoneModelFragment headphoneModelFragment = new HeadphoneModelFragment();
                headphoneModelFragment.modelStore = autoEqLandingFragment;
                headphoneModelFragment.redirectedFromApp = "REDIRECT_FROM_APP_OPEN";
                headphoneModelFragment.setCancelable(false);
                headphoneModelFragment.showDisabledModels = true;
                headphoneModelFragment.onModelSelected = (kotlin.jvm.functions.Function0) new GenericFunction0(autoEqLandingFragment, 1);
                FragmentManager childFragmentManager = autoEqLandingFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                // Shown through the child fragment manager, so the dialog belongs to the landing
                // fragment rather than directly to the activity; the tag names it for later
                // lookup.
                headphoneModelFragment.show(childFragmentManager, "HeadphoneModelFragment");
                return;

            case 24:
                ((DialogInterface) target).dismiss();
                return;

            // Kind 2 calls onValueChanged on the debug button item; the clicked view is not used.
            case 2:
                ((BGNButtonDebugItem) target).onValueChanged();
                return;

            // Toggles the item's own switchView rather than the clicked view, so this listener can
            // sit on a different view than the switch; kind 3 toggles the target button itself.
            case 4:
                ((BGNSwitchDebugItem) target).switchView.toggle();
                return;

            case 3:
                ((CompoundButton) target).toggle();
                return;

            case 5:
                // A null permissionDialog makes the click a no-op.
                Dialog dialog = ((BaseFragment) target).permissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;

            case 6:
                // The target is material's ClearTextEndIconDelegate (package-private): its editText
                // field and EndIconDelegate.refreshIconState() are reached by reflection.
                try {
                    Field editTextField = target.getClass().getDeclaredField("editText");
                    editTextField.setAccessible(true);
                    EditText editText = (EditText) editTextField.get(target);
                    // With no editText nothing happens. Otherwise refreshIconState runs even when
                    // getText() returned null.
                    if (editText != null) {
                        Editable editable = editText.getText();
                        if (editable != null) {
                            editable.clear();
                        }
                        // getDeclaredMethod does not search superclasses, so the lookup goes one
                        // level up, where refreshIconState is declared.
                        Method refreshIconState = target.getClass().getSuperclass().getDeclaredMethod("refreshIconState");
                        refreshIconState.setAccessible(true);
                        refreshIconState.invoke(target);
                        return;
                    }
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure, such as a field or method that is not found, is
                    // rethrown unchecked and ends the click with a crash rather than being
                    // ignored.
                    throw new RuntimeException(e);
                }
                return;

            case 7:
                // Kinds 7 to 18 each pass the target and the clicked view to the static a() of the
                // matching component class; nothing else happens in these branches.
                ComponentButton.a((ComponentButton) target, view);
                return;

            case 8:
                ComponentFrameLayout.a((ComponentFrameLayout) target, view);
                return;

            case 9:
                ComponentGridView.a((ComponentGridView) target, view);
                return;

            case 10:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) target, view);
                return;

            case 11:
                ComponentImageView.a((ComponentImageView) target, view);
                return;

            case 12:
                ComponentInduceClickView.a((ComponentInduceClickView) target, view);
                return;

            case 13:
                ComponentLinearLayout.a((ComponentLinearLayout) target, view);
                return;

            case 14:
                ComponentListView.a((ComponentListView) target, view);
                return;

            case 15:
                ComponentRelativeLayout.a((ComponentRelativeLayout) target, view);
                return;

            case 16:
                ComponentScrollView.a((ComponentScrollView) target, view);
                return;

            case 17:
                ComponentTextView.a((ComponentTextView) target, view);
                return;

            case 18:
                ComponentWebView.a((ComponentWebView) target, view);
                return;

            case 19:
                // Consent takes two clicks: while firstConsentPassed is false a click relabels the
                // agree button and moves to the prominent disclosure screen, and the next click
                // stores agreement, starts services and moves to landing.
                ConsentFragment consentFragment = (ConsentFragment) target;
                ConsentViewModel consentViewModel = consentFragment.getViewModel();
                Bundle bundle;
                // This check must run before the next block sets firstConsentPassed; if the two
                // ifs were swapped, the relabel would never happen.
                if (!consentFragment.firstConsentPassed) {
                    Object obj2 = consentFragment.getBinding();
                    ((ViewDataBinding) obj2).getClass();
                    ConsentBinding consentBinding = (ConsentBinding) obj2;
                    consentBinding.agreeButton.setText(R.string.agree_to_all);
                }
                if (!consentFragment.firstConsentPassed) {
                    consentFragment.firstConsentPassed = true;
                    // bundle is always empty, so bundle2 carries only EXTRA_REDIRECT set to an
                    // empty string.
                    bundle = new Bundle();
                    if (consentFragment.isAdded()) {
                        try {
                            Bundle bundle2 = new Bundle();
                            bundle2.putAll(bundle);
                            bundle2.putString("EXTRA_REDIRECT", "");
                            // Navigation uses the activity's consentHostFragment controller and
                            // happens only when the activity is an AppCompatActivity; otherwise,
                            // or on any Throwable, the flag stays set and the event is still
                            // logged, but the screen does not change.
                            if (consentFragment.getActivity() instanceof AppCompatActivity) {
                                FragmentActivity activity = consentFragment.getActivity();
                                activity.getClass();
                                NavController navController = Navigation.findNavController((AppCompatActivity) activity, R.id.consentHostFragment);
                                navController.navigate(R.id.action_privacyPolicyFragment_to_prominentDisclosureFragment, bundle2, null);
                            }
                        } catch (Throwable th) {
                        }
                    }
                    // Logged whether or not navigation happened, including when the fragment was
                    // not added.
                    AnalyticsManager.createEventBuilder(consentFragment.getContext(), "prominent_disclosure_pass").flushEvents();

                } else {
                    // Both flags, the consent notice, service start and third-party SDK activation
                    // all happen before navigation, so they take effect even if navigation fails;
                    // apply() updates the preferences in memory at once and writes them to disk
                    // asynchronously.
                    consentViewModel.preferences().preferences.edit().putBoolean("PROMINENT_DISCLOSURE_AGREED", true).apply();
                    FragmentActivity activity = consentFragment.requireActivity();
                    activity.getClass();
                    ConsentHelper.notifyConsent(activity);
                    ConsentHelper.startServices(activity);
                    consentViewModel.preferences().preferences.edit().putBoolean("PRIVACY_POLICY_AGREED", true).apply();
                    AnalyticsManager.setThirdPartySdksActive(consentFragment.requireActivity().getApplication(), true);
                    bundle = new Bundle();
                    if (consentFragment.isAdded()) {
                        try {
                            Bundle bundle2 = new Bundle();
                            bundle2.putAll(bundle);
                            bundle2.putString("EXTRA_REDIRECT", "");
                            // Unlike the first step, the controller here comes from the fragment
                            // itself, not from a host view id.
                            NavController navController = NavHostFragment.findNavController(consentFragment);
                            navController.getClass();
                            navController.navigate(R.id.action_consentFragment_to_landingFragment, bundle2, null);
                        } catch (Throwable th) {
                        }
                    }
                    AnalyticsManager.createEventBuilder(consentFragment.getContext(), "consent_pass").flushEvents();
                }
                return;

            case 20:
                // The target is material's DropdownMenuEndIconDelegate (package-private); its
                // private showHideDropdown() is reached by reflection.
                try {
                    Method showHideDropdown = target.getClass().getDeclaredMethod("showHideDropdown");
                    showHideDropdown.setAccessible(true);
                    showHideDropdown.invoke(target);
                } catch (ReflectiveOperationException e) {
                    // As in kind 6, a method that cannot be found or invoked is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
                return;

            case 21:
                G3.a((G3) target, view);
                return;

            case 22:
                // Nothing at all happens when the fragment is not added.
                GameModeFragment gameModeFragment = (GameModeFragment) target;
                if (gameModeFragment.isAdded()) {
                    // Status 3 (account hold) shows MainActivity's account hold dialog. Any other status
                    // opens the premium screen.
                    if (PremiumEntitlementManager.status == 3) {
                        FragmentActivity gameModeActivity = gameModeFragment.getActivity();
                        MainActivity mainActivity = null;
                        if (gameModeActivity instanceof MainActivity) {
                            mainActivity = (MainActivity) gameModeActivity;
                        }
                        if (mainActivity != null) mainActivity.showAccountHoldDialog();
                        return;
                    } else {
                        NavOptionsBuilder animationConfig = new NavOptionsBuilder();
                        AnimBuilder animationHolder = new AnimBuilder();
                        animationHolder.setEnter(R.anim.slide_from_right_fast);
                        animationHolder.setExit(R.anim.slide_to_left_fast);
                        // popEnterAnim reuses the enter animation. Other NavOptions values come
                        // from a fresh NavOptionsBuilder's defaults (it saves no state on pop-up).
                        animationHolder.setPopEnter(R.anim.slide_from_right_fast);
                        boolean z = animationConfig.getLaunchSingleTop();
                        boolean z2 = animationConfig.getRestoreState();
                        int i = animationConfig.getPopUpToId();
                        boolean z3 = false;
                        // Arguments in order: singleTop, restoreState, popUpToId, popUpToInclusive
                        // false, popUpToSaveState false, then enter, exit and popEnter animations;
                        // popExit is -1, which the Navigation library treats as no animation.
                        NavOptions navOptions = new NavOptions(z, z2, i, false, z3, animationHolder.getEnter(), animationHolder.getExit(), animationHolder.getPopEnter(), -1);
                        // isAdded is checked a second time; navigation goes through
                        // mainHostFragment only when the activity is an AppCompatActivity, and any
                        // Throwable ends the click silently.
                        if (gameModeFragment.isAdded()) {
                            try {
                                    Bundle args = new Bundle();
                                args.putString("EXTRA_REDIRECT", "REDIRECT_GAME_MODE_TRIAL_CARD");
                                if (gameModeFragment.getActivity() instanceof AppCompatActivity) {
                                    FragmentActivity gameModeActivity = gameModeFragment.getActivity();
                                    gameModeActivity.getClass();
                                    NavController navController = Navigation.findNavController((AppCompatActivity) gameModeActivity, R.id.mainHostFragment);
                                    navController.navigate(R.id.premiumFragment, args, navOptions);
                                    return;
                                }
                                return;
                            } catch (Throwable th) {
                                    return;
                            }
                        }
                        return;
                    }
                }
                return;

            // Kinds 23 and 24 both just dismiss the target, the licenses dialog here and any
            // DialogInterface for kind 24.
            case 23:
                ((LicensesDialog) target).dismiss();
                return;

            case 25:
                MRAIDView.c((MRAIDView) target, view);
                return;

            case 26:
                // media3's LoaderErrorThrower: a load error is rethrown unchecked.
                try {
                    ((LoaderErrorThrower) target).maybeThrowError();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // If maybeThrowError() returns, there is no pending error and the click does nothing.
                return;

            case 27:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;

            // Finishes the target activity; the clicked view is not used.
            case 28:
                ((MediaLauncherActivity) target).finish();
                return;

            default:
                // Reached for kind 29 and for any other unlisted value, negatives included; a
                // target that is not a MediaLauncherFragment throws ClassCastException.
                MediaLauncherFragment mediaLauncherFragment = (MediaLauncherFragment) target;
                // The access dialog gets a FragmentAction bound to the same fragment with code 2.
                BaseFragment.Companion.showAccessDialog(mediaLauncherFragment, new FragmentAction(mediaLauncherFragment, 2));
        }
    }
}
