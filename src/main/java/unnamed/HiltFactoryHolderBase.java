package unnamed;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup.PrivacyPolicyDialog;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.InternetConnectionDialog;

/**
 * Base of the fragment component: the entry points Hilt's runtime and the fragments' injectors
 * look up on it.
 */
public abstract class HiltFactoryHolderBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        VolumeBassLandingComponent,
        LoseAccessAutoEqDialogFragmentInjector, HeadphoneModelFragmentComponent,
        SettingsFragment_GeneratedInjector,
        InternetDialogComponent,
        MediaLauncherOptimizeInjector,
        ConsentFragmentComponent, HomeFragmentComponent, PrivacyNoteDialogComponent, AboutFragmentComponent,
        EqualizerFragmentComponent, MediaLauncherFragmentComponent, VolumeAndBassApplyDialog_GeneratedInjector,
        LandingFragment_GeneratedInjector, AutoEqLandingFragment_GeneratedInjector, RateDialogComponent,
        SplashFragmentInjector, TrialComponent, SuggestionsComponent, MoreOfOurAppsComponent,
        PrivacyPolicyDialog_GeneratedInjector {

    @Override
    public void injectPrivacyPolicyDialog(PrivacyPolicyDialog dialog) {
        dialog.prefManager = ((HiltComponentFactoryHolder) this).component.audioPreferencesProvider.get();
    }

    @Override
    public void injectInternetConnectionDialog(InternetConnectionDialog dialog) {
    }
}
