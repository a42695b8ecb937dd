package unnamed;

import java.text.DecimalFormat;

/** The shared rating format, created on first use by CustomRatingView. */
public final class NumberFormats {
    public static DecimalFormat decimalFormat;
}
