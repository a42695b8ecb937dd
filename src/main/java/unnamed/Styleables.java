package unnamed;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/** Styleable arrays the views read by index. */
public final class Styleables {
    public static final int[] RATING = R.styleable.BaseRatingBar;
}
