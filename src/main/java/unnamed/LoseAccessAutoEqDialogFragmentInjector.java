/*
 * Empty Hilt entry-point marker installed in the fragment component and tied by OriginatingElement
 * to LoseAccessAutoEqDialogFragment; it declares no methods.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.lose3daudio.LoseAccessAutoEqDialogFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LoseAccessAutoEqDialogFragment.class)
@GeneratedEntryPoint
public interface LoseAccessAutoEqDialogFragmentInjector {
}
