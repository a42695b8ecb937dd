/*
 * Receives a Boolean from the volume and bass apply dialog and returns Unit. Kind 0 starts a
 * VolumeApplyCoroutine with it; any other kind passes it to dialog.onResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass.VolumeAndBassApplyDialog;

public final class VolumeApplyCallback implements Function1 {
    public final int kind;
    public final VolumeAndBassApplyDialog dialog;

    public VolumeApplyCallback(VolumeAndBassApplyDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing throws NullPointerException when value is null.
        boolean enabled = (Boolean) value;
        switch (kind) {
            case 0:
                BitmapRecycler.launch(dialog, new VolumeApplyCoroutine(dialog, enabled, null));
                return Unit.INSTANCE;
            default:
                dialog.onResult(enabled);
                return Unit.INSTANCE;
        }
    }
}
