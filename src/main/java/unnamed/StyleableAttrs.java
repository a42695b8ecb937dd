package unnamed;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/** Styleable arrays of the app's own views. */
public final class StyleableAttrs {
    public static final int[] progressStyleable = R.styleable.TintableHorizontalProgressView;
}
