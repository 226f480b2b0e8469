/*
 * Holds three Preferences.Preference2 values that are created once in the static initializer and
 * returned through getters on the shared INSTANCE. The third value is derived from the second, so
 * the initializer must create the second before the third.
 */
package unnamed;

public final class PreferenceOptions {
    public static final PreferenceOptions INSTANCE = new PreferenceOptions();

    public static final Preferences.Preference2 primaryOption;
    public static final Preferences.Preference2 secondaryOption;
    public static final Preferences.Preference2 tertiaryOption;

    /**
     * These getters are instance methods but return static fields, so every instance returns the
     * same three values.
     */
    public final Preferences.Preference2 getPrimaryOption() {
        return primaryOption;
    }

    public final Preferences.Preference2 getSecondaryOption() {
        return secondaryOption;
    }

    public final Preferences.Preference2 getTertiaryOption() {
        return tertiaryOption;
    }

    static {
        primaryOption = Preferences.EnumDescriptor.create();
        secondaryOption = Preferences.EnumDescriptor.create();
        tertiaryOption = Preferences.EnumDescriptor.derive(secondaryOption);
    }
}
