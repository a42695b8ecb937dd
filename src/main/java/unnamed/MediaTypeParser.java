/*
 * Parses a media-type string into a MediaType holding the original text, the lowercased type and a
 * flat array of name and value pairs. The type and subtype must match at the start of the input,
 * and each following parameter must match where the previous one ended; otherwise the parse fails.
 */
package unnamed;

import okhttp3.MediaType;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

public abstract class MediaTypeParser {
    public static MediaType parse(String input) {
        // A null input throws NullPointerException here.
        input.getClass();
        Matcher matcher = MediaType.TYPE_PATTERN.matcher(input);
        if (matcher.lookingAt()) {
            String group = matcher.group(1);
            group.getClass();
            Locale locale = Locale.US;
            // The type, group 1, goes through LocaleText.lowercase with Locale.US.
            String lowerCase = LocaleText.lowercase(locale, group, locale);
            String group2 = matcher.group(2);
            group2.getClass();
            // the subtype is only validated, it is not kept
            group2.toLowerCase(locale).getClass();
            ArrayList arrayList = new ArrayList();
            Matcher matcher2 = MediaType.PARAMETER_PATTERN.matcher(input);
            int end = matcher.end();
            // Each pass anchors the parameter pattern at the end of the previous match, so the
            // whole input has to be covered.
            while (end < input.length()) {
                matcher2.region(end, input.length());
                if (matcher2.lookingAt()) {
                    String group3 = matcher2.group(1);
                    // A match without a name only advances the position; nothing is added.
                    if (group3 == null) {
                        end = matcher2.end();
                    } else {
                        String group4 = matcher2.group(2);
                        if (group4 == null) {
                            group4 = matcher2.group(3);
                        } else if (StringsKt.startsWith(group4, "'", false) && group4.endsWith("'") && group4.length() > 2) {
                            group4 = TextSlices.trimEnds(1, 1, group4);
                        }
                        // Names and values alternate in the list, so parameter i sits at indices
                        // 2i and 2i+1.
                        arrayList.add(group3);
                        arrayList.add(group4);
                        end = matcher2.end();
                    }
                } else {
                    String message = "Parameter is not formatted correctly: \"" + input.substring(end) + "\" for: \"" + input + "\"";
                    throw new IllegalArgumentException(message.toString());
                }
            }
            return new MediaType(input, lowerCase, (String[]) arrayList.toArray(new String[0]));
        }
        // With no type match, the message goes to Preconditions2.report, and null is returned if
        // that call returns.
        Preconditions2.report(StringFormatter.format('\"', "No subtype found for: \"", input));
        return null;
    }
}
