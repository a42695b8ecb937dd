/*
 * Converts a Locale to its BCP 47 language tag string.
 */
package unnamed;

import java.util.Locale;

public abstract class LanguageTags {
    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
