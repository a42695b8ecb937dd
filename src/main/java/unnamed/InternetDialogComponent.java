package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.InternetConnectionDialog;

/**
 * Hilt entry point for {@link InternetConnectionDialog}. The dialog has no injected fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InternetConnectionDialog.class)
public interface InternetDialogComponent {
    void injectInternetConnectionDialog(InternetConnectionDialog dialog);
}
