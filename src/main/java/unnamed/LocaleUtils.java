/*
 * Builds lowercase language-country tags from locales.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class LocaleUtils {
    public static final List supportedLanguages;

    static {
        supportedLanguages = Arrays.asList("he", "yi", "id");
    }

    /**
     * The language comes first, then a hyphen and the lower-cased country when one is present. For
     * example, Locale("pt", "BR") gives "pt-br", Locale("pt") gives "pt", and null gives null.
     */
    public static String toLanguageTag(final Locale locale) {
        if (locale != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(locale.getLanguage());
            if (StringUtils.isNotEmpty(locale.getCountry())) {
                sb.append("-");
                sb.append(locale.getCountry().toLowerCase(Locale.US));
            }
            return sb.toString();
        }
        return null;
    }
}
