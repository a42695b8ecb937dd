/*
 * Maps each AdsFormat constant's ordinal to a small, fixed case number from 1 to 10, so a switch
 * can branch on the format through an int lookup. Banner is 1, the three sized banners are 2 to 4,
 * the three interstitial formats are 5 to 7, and the three rewarded formats are 8 to 10. The table
 * is filled once, when the class is first loaded. Any constant without an entry keeps the default
 * slot value 0.
 */
package unnamed;

import io.bidmachine.AdsFormat;

// Ordinal lookup table used when switching over AdsFormat.
public abstract class AdsFormatSwitchMap {

    /**
     * Sized from AdsFormat.values(), so each ordinal present at runtime has a slot; for example,
     * Banner's ordinal slot holds 1 after static initialisation.
     */
    public static final int[] $SwitchMap$io$bidmachine$AdsFormat = new int[AdsFormat.values().length];

    static {
        // Each assignment has its own try block, so if one named constant is absent at runtime,
        // NoSuchFieldError skips only that entry and its slot stays 0.
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_320x50.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_728x90.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_300x250.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Interstitial.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.InterstitialStatic.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.InterstitialVideo.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Rewarded.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.RewardedStatic.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.RewardedVideo.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
