/*
 * Hilt entry point, installed on the fragment component, through which PrivacyPolicyDialog
 * receives its injected members.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup.PrivacyPolicyDialog;

@OriginatingElement(topLevelClass = PrivacyPolicyDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyDialog_GeneratedInjector {
    void injectPrivacyPolicyDialog(PrivacyPolicyDialog privacyPolicyDialog);
}
