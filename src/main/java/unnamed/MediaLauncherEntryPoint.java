/*
 * A Hilt entry point installed in the activity component and linked through @OriginatingElement to
 * MediaLauncherActivity. It declares no accessor methods, so callers can fetch nothing through it.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherActivity;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MediaLauncherActivity.class
)
public interface MediaLauncherEntryPoint {
}
