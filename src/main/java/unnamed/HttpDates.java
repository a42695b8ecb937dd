/*
 * Parses loosely formatted date strings into UTC epoch milliseconds. The text is split into tokens
 * at delimiter characters, and each token is tried in turn as a time, a day of month, a month name
 * and a year, the first match of each kind being kept. Two-digit years are widened, the fields are
 * range-checked, and a non-lenient UTC GregorianCalendar builds the result.
 */
package unnamed;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

public abstract class HttpDates {
    // Returns the first index in [start, end) holding a delimiter when invert is true, else a non-delimiter
    public static final int findDelimiter(int start, int end, String input, boolean invert) {
        while (start < end) {
            char c = input.charAt(start);
            // Non-delimiters are control characters other than tab, characters from 127 up,
            // digits, ASCII letters and the colon; comparing with !invert picks which class stops
            // the scan. For "Wed, 09" from 0 with invert false it stops at 0; from 1 with invert
            // true it stops at the comma, index 3.
            if (((c < ' ' && c != '\t') || c >= 127 || ('0' <= c && c < ':') || (('a' <= c && c < '{') || (('A' <= c && c < '[') || c == ':'))) == (!invert)) {
                return start;
            }
            start++;
        }
        return end;
    }

    /**
     * Only value[0, end) is scanned.
     */
    public static final long parseDate(int end, String value) {
        // time holds the hour; every field starts at -1, meaning not found yet.
        int time = -1;
        int month = -1;
        int day = -1;
        int minute = -1;
        int second = -1;
        int year = -1;
        Matcher timeMatcher = DatePatterns.TIME.matcher(value);
        int delimiter = findDelimiter(0, end, value, false);
        while (delimiter < end) {
            // A token runs from this non-delimiter up to the next delimiter, and the matcher
            // region confines each pattern to it.
            int tokenEnd = findDelimiter(delimiter + 1, end, value, true);
            timeMatcher.region(delimiter, tokenEnd);
            // Each field is filled once; a later token matching an already filled kind is tried
            // against the remaining patterns instead.
            if (time == -1 && timeMatcher.usePattern(DatePatterns.TIME).matches()) {
                String hourText = timeMatcher.group(1);
                time = Integer.parseInt(hourText);
                String minuteText = timeMatcher.group(2);
                minute = Integer.parseInt(minuteText);
                String secondText = timeMatcher.group(3);
                second = Integer.parseInt(secondText);
            } else if (day == -1 && timeMatcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                String dayText = timeMatcher.group(1);
                day = Integer.parseInt(dayText);
            } else if (month == -1 && timeMatcher.usePattern(DatePatterns.MONTH).matches()) {
                String monthText = timeMatcher.group(1);
                // Lower-casing with Locale.US keeps the month match independent of the device
                // locale.
                Locale locale = Locale.US;
                String monthName = StringUtils.toLowerCase(locale, monthText, locale);
                String monthPattern = DatePatterns.MONTH.pattern();
                // Integer division by 4 truncates toward zero, so a result of 8 gives month 2.
                month = StringsKt.F(monthPattern, monthName, 0, false, 6) / 4;
            } else if (year == -1 && timeMatcher.usePattern(DatePatterns.YEAR).matches()) {
                String yearText = timeMatcher.group(1);
                year = Integer.parseInt(yearText);
            }
            delimiter = findDelimiter(tokenEnd + 1, end, value, false);
        }
        // Two-digit years widen: 70-99 become 1970-1999 and 0-69 become 2000-2069, so 94 gives
        // 1994 and 5 gives 2005; the first branch leaves at least 1970, which the second never
        // changes.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Years below 1601 are rejected, including a missing year still at -1.
        if (year < 1601) {
            Preconditions2.fail("Failed requirement.");
            return 0L;
        }
        if (month == -1) {
            Preconditions2.fail("Failed requirement.");
            return 0L;
        }
        // Day must be 1-31; a day past the month's end is left to the calendar check.
        if (1 <= day && day < 32) {
            // A missing time leaves hour, minute and second at -1, which these checks reject.
            if (time < 0 || time >= 24) {
                Preconditions2.fail("Failed requirement.");
                return 0L;
            }
            if (minute < 0 || minute >= 60) {
                Preconditions2.fail("Failed requirement.");
                return 0L;
            }
            if (second < 0 || second >= 60) {
                Preconditions2.fail("Failed requirement.");
                return 0L;
            }
            // Non-lenient mode makes getTimeInMillis throw for impossible dates such as 31
            // February rather than rolling them over.
            GregorianCalendar calendar = new GregorianCalendar(UtcHolder.UTC);
            calendar.setLenient(false);
            // Calendar field numbers: 1 YEAR, 2 MONTH (zero-based, hence month - 1), 5
            // DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND.
            calendar.set(1, year);
            calendar.set(2, month - 1);
            calendar.set(5, day);
            calendar.set(11, time);
            calendar.set(12, minute);
            calendar.set(13, second);
            calendar.set(14, 0);
            return calendar.getTimeInMillis();
        }
        // Reached when the day lies outside 1-31.
        Preconditions2.fail("Failed requirement.");
        return 0L;
    }
}
