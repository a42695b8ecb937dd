/*
 * Turns Android data-binding requests for this app's layouts into binding objects. A layout
 * resource id is mapped to a dense index through layoutIdMap, the index picks a case in
 * getDataBinder, and that case checks the root view's tag before it builds the matching binding
 * class. getLayoutId goes the other way, from a root tag string to a resource id, through
 * layoutIdsByTag. Both static tables are filled in static initializers when the class loads.
 * Layouts this mapper does not know give null or 0, and collectDependencies hands the library one
 * further mapper to ask.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentHeadphoneModelBinding;
import unnamed.ItemMedialauncherAppInfoBinding;
import unnamed.Preconditions2;
import unnamed.FragmentHomeBinding;
import unnamed.CategoryItemBinding;
import unnamed.MainDrawerBinding;
import unnamed.FragmentLandingAudio3dBinding;
import unnamed.ActivityMediaLauncherBinding;
import unnamed.FragmentLandingBinding;
import unnamed.ItemMoreOfAppsTrialCardBinding;
import unnamed.FragmentLandingEqualizerBinding;
import unnamed.GamingCardBinding;
import unnamed.ItemPremiumFeatureLayoutBinding;
import unnamed.FragmentLandingVolumeBassBinding;
import unnamed.DialogCrossPromBinding;
import unnamed.ItemPresetSpinnerBinding;
import unnamed.PremiumPlanBinding;
import unnamed.FragmentTrialBinding;
import unnamed.ItemProgressViewBinding;
import unnamed.FragmentPrivacyPolicyBinding;
import unnamed.FragmentUnlockGameModeBinding;
import unnamed.ItemSuggestionsBannerAdBinding;
import unnamed.FragmentPrivacyPolicyDialogBinding;
import unnamed.DialogMuteAdsBinding;
import unnamed.FragmentProminentDisclosureBinding;
import unnamed.ItemSuggestionsCrossPromCardBinding;
import unnamed.PrivacySettingsBinding;
import unnamed.FragmentSplashBinding;
import unnamed.LayoutAdPopupVerticalBinding;
import unnamed.ItemSuggestionsHeaderBinding;
import unnamed.FragmentAboutBinding;
import unnamed.DialogGracePeriodBinding;
import unnamed.FragmentAccountHoldBinding;
import unnamed.DialogLoseAccessAutoEqBinding;
import unnamed.ItemSuggestionsRateBinding;
import unnamed.DialogOpenSourceLicensesBinding;
import unnamed.InternetConnectionPopupBinding;
import unnamed.FragmentAudio3dBinding;
import unnamed.DialogPrivacyNoteBinding;
import unnamed.SuggestionItemBinding;
import unnamed.FragmentAutoEqLandingBinding;
import unnamed.FragmentSuggestionsBinding;
import unnamed.CrashReporter;
import unnamed.RatingViewBinding;
import unnamed.ItemAudio3dBinding;
import unnamed.ConsentBinding;
import unnamed.DialogVolumeBassApplyBinding;
import unnamed.ItemSuggestionsTrialCardBinding;
import unnamed.FragmentMediaLauncherBinding;
import unnamed.AdCardBinding;
import unnamed.ActivityGamePresetSelectBinding;
import unnamed.StringUtils2;
import unnamed.FragmentEqualizerBinding;
import unnamed.FragmentMediaLauncherOptimizeBinding;
import unnamed.ItemHeadphoneRecyclerviewBinding;
import unnamed.FragmentGameModeBinding;
import unnamed.FragmentMoreOfOurAppsBinding;

/**
 * Links the layouts in R.layout to their generated binding classes. The id map and the switch
 * numbers in getDataBinder have to be changed together, since each index from 1 to 54 is used in
 * both places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a dense index from 1 to 54, which getDataBinder and
     * getDataBinderForViews use in their switches. SparseIntArray.get returns 0 for a key it does
     * not hold, so the numbering starts at 1 and 0 means the layout does not belong to this
     * mapper. The capacity of 54 matches the entry count. Adding a layout means giving it the next
     * free index here and adding a case with the same number in getDataBinder.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(54);
    static {
        // Entries 1 to 53 run in alphabetical order of layout name, but 54 (dialog_mute_ads)
        // breaks that order. An index therefore can't be worked out from where a name would sort,
        // so read it from this table.
        layoutIdMap.put(R.layout.activity_game_preset_select, 1);
        layoutIdMap.put(R.layout.activity_main, 2);
        layoutIdMap.put(R.layout.activity_media_launcher, 3);
        layoutIdMap.put(R.layout.dialog_cross_prom, 4);
        layoutIdMap.put(R.layout.dialog_grace_period, 5);
        layoutIdMap.put(R.layout.dialog_lose_access_auto_eq, 6);
        layoutIdMap.put(R.layout.dialog_open_source_licenses, 7);
        layoutIdMap.put(R.layout.dialog_privacy_note, 8);
        layoutIdMap.put(R.layout.dialog_rate, 9);
        layoutIdMap.put(R.layout.dialog_volume_bass_apply, 10);
        layoutIdMap.put(R.layout.fragment_about, 11);
        layoutIdMap.put(R.layout.fragment_account_hold, 12);
        layoutIdMap.put(R.layout.fragment_audio_3d, 13);
        layoutIdMap.put(R.layout.fragment_auto_eq_landing, 14);
        layoutIdMap.put(R.layout.fragment_consent, 15);
        layoutIdMap.put(R.layout.fragment_equalizer, 16);
        layoutIdMap.put(R.layout.fragment_game_mode, 17);
        layoutIdMap.put(R.layout.fragment_headphone_model, 18);
        layoutIdMap.put(R.layout.fragment_home, 19);
        layoutIdMap.put(R.layout.fragment_landing, 20);
        layoutIdMap.put(R.layout.fragment_landing_audio_3d, 21);
        layoutIdMap.put(R.layout.fragment_landing_equalizer, 22);
        layoutIdMap.put(R.layout.fragment_landing_gaming_mode, 23);
        layoutIdMap.put(R.layout.fragment_landing_volume_bass, 24);
        layoutIdMap.put(R.layout.fragment_media_launcher, 25);
        layoutIdMap.put(R.layout.fragment_media_launcher_optimize, 26);
        layoutIdMap.put(R.layout.fragment_more_of_our_apps, 27);
        layoutIdMap.put(R.layout.fragment_premium, 28);
        layoutIdMap.put(R.layout.fragment_privacy_policy, 29);
        layoutIdMap.put(R.layout.fragment_privacy_policy_dialog, 30);
        layoutIdMap.put(R.layout.fragment_prominent_disclosure, 31);
        layoutIdMap.put(R.layout.fragment_settings, 32);
        layoutIdMap.put(R.layout.fragment_splash, 33);
        layoutIdMap.put(R.layout.fragment_suggestions, 34);
        layoutIdMap.put(R.layout.fragment_trial, 35);
        layoutIdMap.put(R.layout.fragment_unlock_game_mode, 36);
        layoutIdMap.put(R.layout.internet_connection_popup, 37);
        layoutIdMap.put(R.layout.item_audio_3d, 38);
        layoutIdMap.put(R.layout.item_cross_prom_layout, 39);
        layoutIdMap.put(R.layout.item_headphone_recyclerview, 40);
        layoutIdMap.put(R.layout.item_medialauncher_app_info, 41);
        layoutIdMap.put(R.layout.item_medialauncher_category, 42);
        layoutIdMap.put(R.layout.item_more_of_apps_trial_card, 43);
        layoutIdMap.put(R.layout.item_premium_feature_layout, 44);
        layoutIdMap.put(R.layout.item_preset_spinner, 45);
        layoutIdMap.put(R.layout.item_progress_view, 46);
        layoutIdMap.put(R.layout.item_suggestions_banner_ad, 47);
        layoutIdMap.put(R.layout.item_suggestions_cross_prom_card, 48);
        layoutIdMap.put(R.layout.item_suggestions_header, 49);
        layoutIdMap.put(R.layout.item_suggestions_rate, 50);
        layoutIdMap.put(R.layout.item_suggestions_suggest_header, 51);
        layoutIdMap.put(R.layout.item_suggestions_trial_card, 52);
        layoutIdMap.put(R.layout.layout_ad_popup_vertical, 53);
        // Index 54 is the highest, and (54 - 1) / 50 = 1 puts it in the second group of
        // getDataBinder. SparseIntArray grows past its starting capacity, so a 55th put still
        // works, but it also needs a case 55 inside group 1.
        layoutIdMap.put(R.layout.dialog_mute_ads, 54);
    }

    /** Maps each root tag, "layout/<layout name>_0", to its layout resource id, for getLayoutId. */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(54);
    static {
        // Each key is the same string that the matching getDataBinder case compares with the view
        // tag. For example, "layout/fragment_home_0" maps to R.layout.fragment_home, whose index
        // 19 leads to case 19, and that case checks this exact string.
        layoutIdsByTag.put("layout/activity_game_preset_select_0", R.layout.activity_game_preset_select);
        layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
        layoutIdsByTag.put("layout/activity_media_launcher_0", R.layout.activity_media_launcher);
        layoutIdsByTag.put("layout/dialog_cross_prom_0", R.layout.dialog_cross_prom);
        layoutIdsByTag.put("layout/dialog_grace_period_0", R.layout.dialog_grace_period);
        layoutIdsByTag.put("layout/dialog_lose_access_auto_eq_0", R.layout.dialog_lose_access_auto_eq);
        layoutIdsByTag.put("layout/dialog_open_source_licenses_0", R.layout.dialog_open_source_licenses);
        layoutIdsByTag.put("layout/dialog_privacy_note_0", R.layout.dialog_privacy_note);
        layoutIdsByTag.put("layout/dialog_rate_0", R.layout.dialog_rate);
        layoutIdsByTag.put("layout/dialog_volume_bass_apply_0", R.layout.dialog_volume_bass_apply);
        layoutIdsByTag.put("layout/fragment_about_0", R.layout.fragment_about);
        layoutIdsByTag.put("layout/fragment_account_hold_0", R.layout.fragment_account_hold);
        layoutIdsByTag.put("layout/fragment_audio_3d_0", R.layout.fragment_audio_3d);
        layoutIdsByTag.put("layout/fragment_auto_eq_landing_0", R.layout.fragment_auto_eq_landing);
        layoutIdsByTag.put("layout/fragment_consent_0", R.layout.fragment_consent);
        layoutIdsByTag.put("layout/fragment_equalizer_0", R.layout.fragment_equalizer);
        layoutIdsByTag.put("layout/fragment_game_mode_0", R.layout.fragment_game_mode);
        layoutIdsByTag.put("layout/fragment_headphone_model_0", R.layout.fragment_headphone_model);
        layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIdsByTag.put("layout/fragment_landing_0", R.layout.fragment_landing);
        layoutIdsByTag.put("layout/fragment_landing_audio_3d_0", R.layout.fragment_landing_audio_3d);
        layoutIdsByTag.put("layout/fragment_landing_equalizer_0", R.layout.fragment_landing_equalizer);
        layoutIdsByTag.put("layout/fragment_landing_gaming_mode_0", R.layout.fragment_landing_gaming_mode);
        layoutIdsByTag.put("layout/fragment_landing_volume_bass_0", R.layout.fragment_landing_volume_bass);
        layoutIdsByTag.put("layout/fragment_media_launcher_0", R.layout.fragment_media_launcher);
        layoutIdsByTag.put("layout/fragment_media_launcher_optimize_0", R.layout.fragment_media_launcher_optimize);
        layoutIdsByTag.put("layout/fragment_more_of_our_apps_0", R.layout.fragment_more_of_our_apps);
        layoutIdsByTag.put("layout/fragment_premium_0", R.layout.fragment_premium);
        layoutIdsByTag.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
        layoutIdsByTag.put("layout/fragment_privacy_policy_dialog_0", R.layout.fragment_privacy_policy_dialog);
        layoutIdsByTag.put("layout/fragment_prominent_disclosure_0", R.layout.fragment_prominent_disclosure);
        layoutIdsByTag.put("layout/fragment_settings_0", R.layout.fragment_settings);
        layoutIdsByTag.put("layout/fragment_splash_0", R.layout.fragment_splash);
        layoutIdsByTag.put("layout/fragment_suggestions_0", R.layout.fragment_suggestions);
        layoutIdsByTag.put("layout/fragment_trial_0", R.layout.fragment_trial);
        layoutIdsByTag.put("layout/fragment_unlock_game_mode_0", R.layout.fragment_unlock_game_mode);
        layoutIdsByTag.put("layout/internet_connection_popup_0", R.layout.internet_connection_popup);
        layoutIdsByTag.put("layout/item_audio_3d_0", R.layout.item_audio_3d);
        layoutIdsByTag.put("layout/item_cross_prom_layout_0", R.layout.item_cross_prom_layout);
        layoutIdsByTag.put("layout/item_headphone_recyclerview_0", R.layout.item_headphone_recyclerview);
        layoutIdsByTag.put("layout/item_medialauncher_app_info_0", R.layout.item_medialauncher_app_info);
        layoutIdsByTag.put("layout/item_medialauncher_category_0", R.layout.item_medialauncher_category);
        layoutIdsByTag.put("layout/item_more_of_apps_trial_card_0", R.layout.item_more_of_apps_trial_card);
        layoutIdsByTag.put("layout/item_premium_feature_layout_0", R.layout.item_premium_feature_layout);
        layoutIdsByTag.put("layout/item_preset_spinner_0", R.layout.item_preset_spinner);
        layoutIdsByTag.put("layout/item_progress_view_0", R.layout.item_progress_view);
        layoutIdsByTag.put("layout/item_suggestions_banner_ad_0", R.layout.item_suggestions_banner_ad);
        layoutIdsByTag.put("layout/item_suggestions_cross_prom_card_0", R.layout.item_suggestions_cross_prom_card);
        layoutIdsByTag.put("layout/item_suggestions_header_0", R.layout.item_suggestions_header);
        layoutIdsByTag.put("layout/item_suggestions_rate_0", R.layout.item_suggestions_rate);
        layoutIdsByTag.put("layout/item_suggestions_suggest_header_0", R.layout.item_suggestions_suggest_header);
        layoutIdsByTag.put("layout/item_suggestions_trial_card_0", R.layout.item_suggestions_trial_card);
        layoutIdsByTag.put("layout/layout_ad_popup_vertical_0", R.layout.layout_ad_popup_vertical);
        // Lookups here are by key, so the order of these puts does not matter. Each key must still
        // match, letter for letter, the string tested in the case with the same layout's index.
        layoutIdsByTag.put("layout/dialog_mute_ads_0", R.layout.dialog_mute_ads);
    }

    /**
     * The data-binding library also asks each mapper in the returned list, so layouts of the base
     * adapters library are resolved by that mapper rather than by this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below. A new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. Despite its name, the third argument is the
     * layout resource id. The index it maps to selects the case, and each case builds its binding
     * only when the view's tag equals that layout's tag string. No case reads the component
     * argument.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
        // In this method layoutId holds the dense index from 1 to 54, not a resource id. A
        // resource id missing from the map gives 0.
        int layoutId = layoutIdMap.get(localizedLayoutId);

        // Only 0 can come back for an unknown id, since every stored value is at least 1. This
        // guard makes foreign layouts return null before the view is touched.
        if(!(layoutId > 0)) {
            return null;
        }
        // The root tag names the layout variant, in the form "layout/<name>_0", and every case
        // below compares against it.
        Object tag = view.getTag();
        if(tag == null) {
            // A root view without a tag is reported through CrashReporter. The method then gives
            // null instead of building a binding.
            CrashReporter.report("view must have a tag");
            return null;
        }

        // layout ids are handled in groups of 50
        switch((layoutId - 1) / 50) {
            // Group 0 holds indices 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
            case 0:
                switch(layoutId) {
                    case 1: {
                        // Every case follows this shape. String.equals is called on the literal,
                        // so a tag that is not a String, or a String for another layout, never
                        // matches and falls through to the failure path.
                        if ("layout/activity_game_preset_select_0".equals(tag)) {
                            return new ActivityGamePresetSelectBinding(view);
                        }
                        // The message passed to Preconditions2.fail carries the received tag. If
                        // fail returns, null is returned, so callers must handle a null binding.
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for activity_game_preset_select is invalid. Received: "));
                        return null;
                    }
                    case 2: {
                        if ("layout/activity_main_0".equals(tag)) {
                            // The binding class for activity_main is MainDrawerBinding. Class
                            // names do not always follow layout names, so find a layout's binding
                            // by its index and case, not by spelling.
                            return new MainDrawerBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for activity_main is invalid. Received: "));
                        return null;
                    }
                    case 3: {
                        if ("layout/activity_media_launcher_0".equals(tag)) {
                            return new ActivityMediaLauncherBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for activity_media_launcher is invalid. Received: "));
                        return null;
                    }
                    case 4: {
                        if ("layout/dialog_cross_prom_0".equals(tag)) {
                            return new DialogCrossPromBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_cross_prom is invalid. Received: "));
                        return null;
                    }
                    case 5: {
                        if ("layout/dialog_grace_period_0".equals(tag)) {
                            return new DialogGracePeriodBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_grace_period is invalid. Received: "));
                        return null;
                    }
                    case 6: {
                        if ("layout/dialog_lose_access_auto_eq_0".equals(tag)) {
                            return new DialogLoseAccessAutoEqBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_lose_access_auto_eq is invalid. Received: "));
                        return null;
                    }
                    case 7: {
                        if ("layout/dialog_open_source_licenses_0".equals(tag)) {
                            return new DialogOpenSourceLicensesBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_open_source_licenses is invalid. Received: "));
                        return null;
                    }
                    case 8: {
                        if ("layout/dialog_privacy_note_0".equals(tag)) {
                            return new DialogPrivacyNoteBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_privacy_note is invalid. Received: "));
                        return null;
                    }
                    case 9: {
                        if ("layout/dialog_rate_0".equals(tag)) {
                            // dialog_rate is bound by RatingViewBinding, another class whose name
                            // differs from its layout.
                            return new RatingViewBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_rate is invalid. Received: "));
                        return null;
                    }
                    case 10: {
                        if ("layout/dialog_volume_bass_apply_0".equals(tag)) {
                            return new DialogVolumeBassApplyBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_volume_bass_apply is invalid. Received: "));
                        return null;
                    }
                    case 11: {
                        if ("layout/fragment_about_0".equals(tag)) {
                            return new FragmentAboutBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_about is invalid. Received: "));
                        return null;
                    }
                    case 12: {
                        if ("layout/fragment_account_hold_0".equals(tag)) {
                            return new FragmentAccountHoldBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_account_hold is invalid. Received: "));
                        return null;
                    }
                    case 13: {
                        if ("layout/fragment_audio_3d_0".equals(tag)) {
                            return new FragmentAudio3dBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_audio_3d is invalid. Received: "));
                        return null;
                    }
                    case 14: {
                        if ("layout/fragment_auto_eq_landing_0".equals(tag)) {
                            return new FragmentAutoEqLandingBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_auto_eq_landing is invalid. Received: "));
                        return null;
                    }
                    case 15: {
                        if ("layout/fragment_consent_0".equals(tag)) {
                            // fragment_consent is bound by ConsentBinding.
                            return new ConsentBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_consent is invalid. Received: "));
                        return null;
                    }
                    case 16: {
                        if ("layout/fragment_equalizer_0".equals(tag)) {
                            return new FragmentEqualizerBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_equalizer is invalid. Received: "));
                        return null;
                    }
                    case 17: {
                        if ("layout/fragment_game_mode_0".equals(tag)) {
                            return new FragmentGameModeBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_game_mode is invalid. Received: "));
                        return null;
                    }
                    case 18: {
                        if ("layout/fragment_headphone_model_0".equals(tag)) {
                            return new FragmentHeadphoneModelBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_headphone_model is invalid. Received: "));
                        return null;
                    }
                    case 19: {
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new FragmentHomeBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_home is invalid. Received: "));
                        return null;
                    }
                    case 20: {
                        if ("layout/fragment_landing_0".equals(tag)) {
                            return new FragmentLandingBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_landing is invalid. Received: "));
                        return null;
                    }
                    case 21: {
                        if ("layout/fragment_landing_audio_3d_0".equals(tag)) {
                            return new FragmentLandingAudio3dBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_landing_audio_3d is invalid. Received: "));
                        return null;
                    }
                    case 22: {
                        if ("layout/fragment_landing_equalizer_0".equals(tag)) {
                            return new FragmentLandingEqualizerBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_landing_equalizer is invalid. Received: "));
                        return null;
                    }
                    case 23: {
                        if ("layout/fragment_landing_gaming_mode_0".equals(tag)) {
                            // fragment_landing_gaming_mode is bound by GamingCardBinding, not by a
                            // class named after the layout.
                            return new GamingCardBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_landing_gaming_mode is invalid. Received: "));
                        return null;
                    }
                    case 24: {
                        if ("layout/fragment_landing_volume_bass_0".equals(tag)) {
                            return new FragmentLandingVolumeBassBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_landing_volume_bass is invalid. Received: "));
                        return null;
                    }
                    case 25: {
                        if ("layout/fragment_media_launcher_0".equals(tag)) {
                            return new FragmentMediaLauncherBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_media_launcher is invalid. Received: "));
                        return null;
                    }
                    case 26: {
                        if ("layout/fragment_media_launcher_optimize_0".equals(tag)) {
                            return new FragmentMediaLauncherOptimizeBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_media_launcher_optimize is invalid. Received: "));
                        return null;
                    }
                    case 27: {
                        if ("layout/fragment_more_of_our_apps_0".equals(tag)) {
                            return new FragmentMoreOfOurAppsBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_more_of_our_apps is invalid. Received: "));
                        return null;
                    }
                    case 28: {
                        if ("layout/fragment_premium_0".equals(tag)) {
                            // fragment_premium is bound by PremiumPlanBinding.
                            return new PremiumPlanBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_premium is invalid. Received: "));
                        return null;
                    }
                    case 29: {
                        if ("layout/fragment_privacy_policy_0".equals(tag)) {
                            return new FragmentPrivacyPolicyBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_privacy_policy is invalid. Received: "));
                        return null;
                    }
                    case 30: {
                        if ("layout/fragment_privacy_policy_dialog_0".equals(tag)) {
                            return new FragmentPrivacyPolicyDialogBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_privacy_policy_dialog is invalid. Received: "));
                        return null;
                    }
                    case 31: {
                        if ("layout/fragment_prominent_disclosure_0".equals(tag)) {
                            return new FragmentProminentDisclosureBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_prominent_disclosure is invalid. Received: "));
                        return null;
                    }
                    case 32: {
                        if ("layout/fragment_settings_0".equals(tag)) {
                            // fragment_settings is bound by PrivacySettingsBinding.
                            return new PrivacySettingsBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_settings is invalid. Received: "));
                        return null;
                    }
                    case 33: {
                        if ("layout/fragment_splash_0".equals(tag)) {
                            return new FragmentSplashBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_splash is invalid. Received: "));
                        return null;
                    }
                    case 34: {
                        if ("layout/fragment_suggestions_0".equals(tag)) {
                            return new FragmentSuggestionsBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_suggestions is invalid. Received: "));
                        return null;
                    }
                    case 35: {
                        if ("layout/fragment_trial_0".equals(tag)) {
                            return new FragmentTrialBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_trial is invalid. Received: "));
                        return null;
                    }
                    case 36: {
                        if ("layout/fragment_unlock_game_mode_0".equals(tag)) {
                            return new FragmentUnlockGameModeBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for fragment_unlock_game_mode is invalid. Received: "));
                        return null;
                    }
                    case 37: {
                        if ("layout/internet_connection_popup_0".equals(tag)) {
                            return new InternetConnectionPopupBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for internet_connection_popup is invalid. Received: "));
                        return null;
                    }
                    case 38: {
                        if ("layout/item_audio_3d_0".equals(tag)) {
                            return new ItemAudio3dBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_audio_3d is invalid. Received: "));
                        return null;
                    }
                    case 39: {
                        if ("layout/item_cross_prom_layout_0".equals(tag)) {
                            // item_cross_prom_layout is bound by AdCardBinding.
                            return new AdCardBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_cross_prom_layout is invalid. Received: "));
                        return null;
                    }
                    case 40: {
                        if ("layout/item_headphone_recyclerview_0".equals(tag)) {
                            return new ItemHeadphoneRecyclerviewBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_headphone_recyclerview is invalid. Received: "));
                        return null;
                    }
                    case 41: {
                        if ("layout/item_medialauncher_app_info_0".equals(tag)) {
                            // Unlike the other cases, this one builds the binding step by step.
                            // mapBindings fills an array of 3 slots with the views found under the
                            // root, placing them by the id table
                            // ItemMedialauncherAppInfoBinding.viewsWithIds.
                            Object[] bindings = ItemMedialauncherAppInfoBinding.mapBindings(view, 3, ItemMedialauncherAppInfoBinding.viewsWithIds);
                            // The casts take slot 1 as the image, slot 0 as the ConstraintLayout
                            // and slot 2 as the text view. Constructor order differs from slot
                            // order, so swapping an index would throw ClassCastException at
                            // runtime.
                            ItemMedialauncherAppInfoBinding binding = new ItemMedialauncherAppInfoBinding(view,
                                    (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
                            // -1L sets every bit of dirtyFlags before any other setup step runs.
                            binding.dirtyFlags = -1L;
                            // The tag on rootLayout is cleared after mapping, so the
                            // "layout/..._0" marker does not stay on the view once it is bound.
                            binding.rootLayout.setTag(null);
                            // The binding is stored on the root under R.id.dataBinding, the key
                            // that DataBindingUtil.getBinding reads. Later lookups on this view
                            // then return this same object.
                            view.setTag(R.id.dataBinding, binding);
                            // dirtyFlags is written while holding the binding's monitor, so other
                            // code that locks the binding sees a consistent value. 1L marks the
                            // binding for a full rebind.
                            synchronized (binding) {
                                binding.dirtyFlags = 1L;
                            }
                            // requestRebind schedules the pending bindings to run, so the views
                            // get their first values without a direct executeBindings call here.
                            binding.requestRebind();
                            return binding;
                        }
                        // The failure path matches the other cases: the message carries the tag,
                        // and null follows if fail returns.
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_medialauncher_app_info is invalid. Received: "));
                        return null;
                    }
                    case 42: {
                        if ("layout/item_medialauncher_category_0".equals(tag)) {
                            // item_medialauncher_category is bound by CategoryItemBinding.
                            return new CategoryItemBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_medialauncher_category is invalid. Received: "));
                        return null;
                    }
                    case 43: {
                        if ("layout/item_more_of_apps_trial_card_0".equals(tag)) {
                            return new ItemMoreOfAppsTrialCardBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_more_of_apps_trial_card is invalid. Received: "));
                        return null;
                    }
                    case 44: {
                        if ("layout/item_premium_feature_layout_0".equals(tag)) {
                            return new ItemPremiumFeatureLayoutBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_premium_feature_layout is invalid. Received: "));
                        return null;
                    }
                    case 45: {
                        if ("layout/item_preset_spinner_0".equals(tag)) {
                            return new ItemPresetSpinnerBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_preset_spinner is invalid. Received: "));
                        return null;
                    }
                    case 46: {
                        if ("layout/item_progress_view_0".equals(tag)) {
                            return new ItemProgressViewBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_progress_view is invalid. Received: "));
                        return null;
                    }
                    case 47: {
                        if ("layout/item_suggestions_banner_ad_0".equals(tag)) {
                            return new ItemSuggestionsBannerAdBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_suggestions_banner_ad is invalid. Received: "));
                        return null;
                    }
                    case 48: {
                        if ("layout/item_suggestions_cross_prom_card_0".equals(tag)) {
                            return new ItemSuggestionsCrossPromCardBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_suggestions_cross_prom_card is invalid. Received: "));
                        return null;
                    }
                    case 49: {
                        if ("layout/item_suggestions_header_0".equals(tag)) {
                            return new ItemSuggestionsHeaderBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_suggestions_header is invalid. Received: "));
                        return null;
                    }
                    // Index 50 is the last one in group 0. Index 51 gives (51 - 1) / 50 = 1, which
                    // moves it to the next group.
                    case 50: {
                        if ("layout/item_suggestions_rate_0".equals(tag)) {
                            return new ItemSuggestionsRateBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_suggestions_rate is invalid. Received: "));
                        return null;
                    }
                }
                // Reached only if an index from 1 to 50 had no inner case. Every index has one, so
                // in practice this leads to the final return null.
                break;
            // Indices 51 to 54 land here: (54 - 1) / 50 = 1. Index 101 and up would give group 2,
            // which has no case and returns null.
            case 1:
                switch(layoutId) {
                    case 51: {
                        if ("layout/item_suggestions_suggest_header_0".equals(tag)) {
                            // item_suggestions_suggest_header is bound by SuggestionItemBinding.
                            return new SuggestionItemBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_suggestions_suggest_header is invalid. Received: "));
                        return null;
                    }
                    case 52: {
                        if ("layout/item_suggestions_trial_card_0".equals(tag)) {
                            return new ItemSuggestionsTrialCardBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for item_suggestions_trial_card is invalid. Received: "));
                        return null;
                    }
                    case 53: {
                        if ("layout/layout_ad_popup_vertical_0".equals(tag)) {
                            return new LayoutAdPopupVerticalBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for layout_ad_popup_vertical is invalid. Received: "));
                        return null;
                    }
                    case 54: {
                        // dialog_mute_ads has the highest index, 54, so it is the last case of
                        // group 1. A new layout given index 55 would go after it.
                        if ("layout/dialog_mute_ads_0".equals(tag)) {
                            return new DialogMuteAdsBinding(view);
                        }
                        Preconditions2.fail(StringUtils2.prepend(tag, "The tag for dialog_mute_ads is invalid. Received: "));
                        return null;
                    }
                }
                // As in group 0, this is reached only for an index in the group that has no case.
                break;
        }
        // Reached when the group number has no case, for example an index of 101 or more, or after
        // one of the breaks above.
        return null;
    }

    /**
     * Overload for a layout bound over several root views. Here layoutId is the resource id and
     * localizedLayoutId is the index, the reverse of the names in the single-view form. After the
     * same lookup and tag check, every path returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(!(localizedLayoutId > 0)) {
            return null;
        }
        Object tag = views[0].getTag();
        if(tag == null) {
            // A missing tag on the first view is only reported. Control still falls through to the
            // same null return.
            CrashReporter.report("view must have a tag");
        }
        return null;
    }

    /**
     * Gives the layout id for a root tag of the form "layout/<layout name>_0", or 0 for a tag of
     * no layout of this mapper.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag this mapper does not know.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = layoutIdsByTag.get(tag);
        // The null check keeps auto-unboxing from throwing NullPointerException when the tag is
        // not in the table.
        return layoutId == null ? 0 : layoutId;
    }

    /** No binding variable has a BR id, so only id 0 ("_all") has a name. */
    @Override
    public final String convertBrIdToString(int id) {
        // Any other id, such as 1 or -1, gives null.
        return id == 0 ? "_all" : null;
    }
}
