package unnamed;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * The styled attributes a ShimmerTextView reads; index 0 is the reflection color.
 */
public final class ShimmerAttrs {
    public static final int[] ATTR_IDS = R.styleable.ShimmerTextView;
}
