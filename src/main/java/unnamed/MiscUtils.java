/*
 * Static helpers with no shared theme. They cover observer callbacks that route a thrown error to
 * onError, subscription pricing lookups, fragment view effects keyed by int codes, and decoding of
 * a dot-separated consent string. Others parse subtitles into a list of timed cues, combine bits
 * and hashes, or build strings. No state is shared, since each method works only on its arguments,
 * so calls can come in any order.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;
import com.iabtcf.decoder.DecoderOption;
import com.iabtcf.decoder.TCString;
import com.iabtcf.exceptions.UnsupportedVersionException;
import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;
import com.ironsource.mediationsdk.logger.IronLog;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.RecurrenceMode;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.utils.PriceExtensionsKt;

import java.util.Base64;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;


public abstract class MiscUtils {
    /**
     * Appends both strings to the caller's builder, after anything already in it, then logs the
     * builder's whole content, not only the two new parts.
     */
    public static void appendAndLogVerbose(StringBuilder builder, String first, String second, IronLog log) {
        builder.append(first);
        builder.append(second);
        log.verbose(builder.toString());
    }

    /**
     * Calls onComplete; if it throws, the error goes to onError, and anything onError throws is
     * dropped, so neither callback's throw escapes this method.
     */
    public static void completeSafely(CompletionObserver observer) {
        try {
            observer.onComplete();
        } catch (Throwable error) {
            try {
                observer.onError(error);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Same shape as completeSafely for a value: a throw from onValue goes to onError, and a throw
     * from onError is swallowed.
     */
    public static void deliverResult(ValueObserver observer, Object value) {
        try {
            observer.onValue(value);
        } catch (Throwable error) {
            try {
                observer.onError(error);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns the first phase priced at exactly zero micros, or null when none qualifies; continue
     * skips priced phases and the else branch ends the search. For phases priced 0 then 4990000
     * micros it returns the first.
     */
    public static PricingPhase getFreePricingPhase(SubscriptionOption option) {
        Iterator iterator = option.getPricingPhases().iterator();

        while (true) {
            Object phase;
            if (iterator.hasNext()) {
                phase = iterator.next();
                if (((PricingPhase) phase).getPrice().getAmountMicros() != 0L) {
                    continue;
                }
            } else {
                phase = null;
            }

            return (PricingPhase) phase;
        }
    }

    /**
     * Returns the first phase with a positive amount; zero or negative amounts are skipped, and
     * null comes back when the phases run out. For phases 0 then 4990000 micros it returns the
     * second.
     */
    public static PricingPhase getPaidPricingPhase(SubscriptionOption option) {
        Iterator iterator = option.getPricingPhases().iterator();

        while (true) {
            Object phase;
            if (iterator.hasNext()) {
                phase = iterator.next();
                if (((PricingPhase) phase).getPrice().getAmountMicros() <= 0L) {
                    continue;
                }
            } else {
                phase = null;
            }

            return (PricingPhase) phase;
        }
    }

    /**
     * A missing full-price phase yields a null mode, which never equals NON_RECURRING, so the
     * result is false instead of an exception.
     */
    public static boolean isNonRecurring(SubscriptionOption option) {
        PricingPhase fullPricePhase = option.getFullPricePhase();
        return (fullPricePhase != null ? fullPricePhase.getRecurrenceMode() : null) == RecurrenceMode.NON_RECURRING;
    }

    /**
     * The four per-period helpers return null for a product without a period; otherwise
     * PriceExtensionsKt scales the product price over that period for the given locale.
     */
    public static Price getPricePerDay(StoreProduct product, Locale locale) {
        Period period = product.getPeriod();
        return period != null ? PriceExtensionsKt.pricePerDay(product.getPrice(), period, locale) : null;
    }

    public static Price getPricePerMonth(StoreProduct product, Locale locale) {
        Period period = product.getPeriod();
        return period != null ? PriceExtensionsKt.pricePerMonth(product.getPrice(), period, locale) : null;
    }

    public static Price getPricePerWeek(StoreProduct product, Locale locale) {
        Period period = product.getPeriod();
        return period != null ? PriceExtensionsKt.pricePerWeek(product.getPrice(), period, locale) : null;
    }

    public static Price getPricePerYear(StoreProduct product, Locale locale) {
        Period period = product.getPeriod();
        return period != null ? PriceExtensionsKt.pricePerYear(product.getPrice(), period, locale) : null;
    }

    public static final void applyEffect(int state, View view) {
        // state is the operation state as a number: 1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE.
        switch (state) {
            case 1: {
                ViewParent parent = view.getParent();
                ViewGroup group;
                // No parent, or a parent that is not a ViewGroup, leaves group null, so removal is
                // skipped for a detached view.
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + group);
                    }
                    group.removeView(view);
                }
                break;
            }
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                // 0, 8 and 4 here are View.VISIBLE, View.GONE and View.INVISIBLE.
                view.setVisibility(0);
                return;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            case 4:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                return;
            default:
                break;
        }
    }

    /**
     * Decodes a consent string through com.iabtcf. The first dot-separated part is URL-safe
     * Base64, and its version field picks the path: version 1 builds a TCStringV1 from the core
     * alone, and version 2 also decodes every later part into a segment reader. Any other version
     * throws UnsupportedVersionException. Of the collected decoder options, only LAZY is
     * consulted.
     */
    public static final TCString parseToken(String token, DecoderOption... options) {
        EnumSet optionSet = EnumSet.noneOf(DecoderOption.class);
        int count = options.length;

        int index;
        for (index = 0; index < count; ++index) {
            optionSet.add(options[index]);
        }

        // split takes a regex, so the dot is escaped; a token with no dot yields one part, the
        // core.
        String[] parts = token.split("\\.");
        String corePart = parts[0];
        byte[] bytes = Base64.getUrlDecoder().decode(corePart);
        BitReader core = new BitReader(bytes);
        // Reads the core version field from the start of the decoded core bytes.
        byte version = core.readBits6(FieldDefs.CORE_VERSION);
        if (version != 1) {
            if (version == 2) {
                TCString result;
                BitReader[] segments;
                // Each later part becomes one segment, so parts 1 and 2 of "a.b.c" fill
                // segments[0] and segments[1]; with no later part an empty array is passed.
                if (parts.length > 1) {
                    segments = new BitReader[parts.length - 1];

                    for (index = 1; index < parts.length; ++index) {
                        String part = parts[index];
                        bytes = Base64.getUrlDecoder().decode(part);
                        segments[index - 1] = new BitReader(bytes);
                    }

                    // TCStringV2.fromBitVector is looked up by class name through
                    // LibraryInternals, with a null receiver and parameter types BitReader and
                    // BitReader[].
                    result = (TCString) LibraryInternals.callDeclared(LibraryInternals.classNamed("com.iabtcf.decoder.TCStringV2"), "fromBitVector", null, new Class<?>[] {BitReader.class, BitReader[].class}, new Object[] {core, segments});
                } else {
                    segments = new BitReader[0];
                    result = (TCString) LibraryInternals.callDeclared(LibraryInternals.classNamed("com.iabtcf.decoder.TCStringV2"), "fromBitVector", null, new Class<?>[] {BitReader.class, BitReader[].class}, new Object[] {core, segments});
                }

                if (!optionSet.contains(DecoderOption.LAZY)) {
                    // Evaluated only for its side effects.
                    result.hashCode();
                }

                return result;
            } else {
                throw new UnsupportedVersionException(builderWithInt(version, "Version ", "is unsupported yet").toString());
            }
        } else {
            // Version 1 uses only the core reader; any parts after the first dot are ignored.
            return (TCString) LibraryInternals.callDeclared(LibraryInternals.classNamed("com.iabtcf.decoder.TCStringV1"), "fromBitVector", null, new Class<?>[] {BitReader.class}, new Object[] {core});
        }
    }

    /**
     * Appends the class's toString, such as "class java.lang.String", after the prefix.
     */
    public static String withClass(Class type, String prefix) {
        return new StringBuilder(prefix).append(type).toString();
    }

    /**
     * Appends the list's toString and the suffix to an existing builder and returns the builder's
     * full content.
     */
    public static String appendList(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending; (5, "Version ", "!") gives
     * "Version 5!".
     */
    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void logConcat(String prefix, String value, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Maps 1, 2, 3 to NONE, ADDING, REMOVING; any other value returns the text "null", not a null
     * reference.
     */
    public static String impactName(int impact) {
        if (impact != 1) {
            if (impact != 2) {
                if (impact != 3) {
                    return "null";
                }
                return "REMOVING";
            }
            return "ADDING";
        }
        return "NONE";
    }

    /**
     * Maps 1 to 4 to REMOVED, VISIBLE, GONE, INVISIBLE, the same codes applyEffect acts on;
     * anything else returns the text "null".
     */
    public static String stateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        return "null";
                    }
                    return "INVISIBLE";
                }
                return "GONE";
            }
            return "VISIBLE";
        }
        return "REMOVED";
    }

    /**
     * Parses bytes 0 up to length of data, collects every cue the parser emits into an immutable
     * list, then builds a CuesWithTimingSubtitle by class name through LibraryInternals.
     */
    public static Subtitle parseChunks(SubtitleParser parser, byte[] data, int length) {
        ImmutableList.Builder<CuesWithTiming> builder = ImmutableList.builder();
        parser.parse(data, 0, length, SubtitleParser.OutputOptions.allCues(), builder::add);
        return (Subtitle) LibraryInternals.construct("androidx.media3.extractor.text.CuesWithTimingSubtitle", new Object[] {builder.build()});
    }

    /**
     * Same steps and result as parseChunks.
     */
    public static Subtitle parseSegments(SubtitleParser parser, byte[] data, int length) {
        ImmutableList.Builder<CuesWithTiming> builder = ImmutableList.builder();
        parser.parse(data, 0, length, SubtitleParser.OutputOptions.allCues(), builder::add);
        return (Subtitle) LibraryInternals.construct("androidx.media3.extractor.text.CuesWithTimingSubtitle", new Object[] {builder.build()});
    }

    /**
     * ORs the inputs and forces bit 7 (0x80) on; 1, 2, 4 gives 0x87.
     */
    public static int orThreeWithHighBit(int first, int second, int third) {
        return first | second | third | 0x80;
    }

    /**
     * Same as orThreeWithHighBit with a fourth operand; 1, 2, 4, 8 gives 0x8F.
     */
    public static int orFourWithHighBit(int first, int second, int third, int fourth) {
        return first | second | third | 0x80 | fourth;
    }

    /**
     * Gives the same result as orFourWithHighBit, since OR order does not change the value.
     */
    public static int combineWithHighBit(int first, int second, int third, int fourth) {
        return first | second | third | 0x80 | fourth;
    }

    /**
     * Maps unit codes to byte counts from largest to smallest: 1 is 2^40, 2 is 2^30, 3 is 2^20, 4
     * is 1024 and 5 is 1.
     */
    public static long unitSizeInBytes(int unit) {
        if (unit != 1) {
            if (unit != 2) {
                if (unit != 3) {
                    if (unit != 4) {
                        if (unit != 5) {
                            // throw null raises a NullPointerException for any code outside 1 to
                            // 5.
                            throw null;
                        }
                        return 1L;
                    }
                    return 1024L;
                }
                return 1048576L;
            }
            return 1073741824L;
        }
        return 1099511627776L;
    }

    /**
     * The low three bits of the tag hold the wire type; type 4 always matches, and type 3 matches
     * only with allowStart. Tag 12 (type 4) returns true, while tag 11 (type 3) needs allowStart.
     */
    public static boolean isEndGroupTag(int tag, boolean allowStart) {
        int wireType = tag & 7;
        return wireType == 4 || allowStart && wireType == 3;
    }

    /**
     * Same test as isEndGroupTag.
     */
    public static boolean isGroupBoundary(int tag, boolean allowStart) {
        int wireType = tag & 7;
        return wireType == 4 || allowStart && wireType == 3;
    }

    /**
     * Computes (list hash + seed) * multiplier with int overflow wrapping; an empty list hashes to
     * 1, so seed 0 and multiplier 31 give 31.
     */
    public static int hashWithList(int seed, int multiplier, List list) {
        return (list.hashCode() + seed) * multiplier;
    }

    /**
     * A null value hashes to 0, so the result is then just base.
     */
    public static int addHash(Integer value, int base) {
        return java.util.Objects.hashCode(value) + base;
    }

    /**
     * Like hashWithList for a map; an empty map hashes to 0, so the result is seed * multiplier.
     */
    public static int hashWithMap(Map map, int seed, int multiplier) {
        return (map.hashCode() + seed) * multiplier;
    }

    /**
     * (3, 4, "size ", "x") gives "size 3x4".
     */
    public static String joinInts(int first, int second, String prefix, String middle) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    /**
     * Same order as joinInts but written into the caller's builder, and the builder's whole
     * content is returned.
     */
    public static String appendInts(int first, int second, String prefix, String middle, StringBuilder builder) {
        builder.append(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        return builder.toString();
    }

    public static String withInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * A null uri appends the text "null".
     */
    public static String withUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }
}
