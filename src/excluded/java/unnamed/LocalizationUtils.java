/*
 * Wraps one Localizer, created once at class load by LocalizerFactory, and passes each key and its
 * tokens to it for singular or plural text.
 */
package unnamed;

public abstract class LocalizationUtils {
    public static final Localizer localizer = LocalizerFactory.create();

    public static final String translate(String key, LocalizationTokens tokens) {
        return localizer.localize(key, tokens);
    }

    public static final String translatePlural(String key, LocalizationTokens tokens) {
        return LocalizationUtils.localizer.localizePlural(key, tokens);
    }
}
