/*
 * Builds two fixed ThemeColors sets, primary and secondary, once in the static initializer. Each
 * set is exposed through two getters and through a BaseCallbackFactory made by StateFactory. The
 * configs must be assigned before the providers, because the providers are built from method
 * references to the getters.
 */
package unnamed;

/**
 * Holds the two default color configurations and a state provider for each of them.
 */
public abstract class DefaultConfigs
{
    public static final ThemeColors PRIMARY_CONFIG;

    public static final ThemeColors SECONDARY_CONFIG;

    public static final BaseCallbackFactory PRIMARY_PROVIDER;

    public static final BaseCallbackFactory SECONDARY_PROVIDER;

    public static final BaseCallbackFactory getSecondaryProvider()
    {
        return SECONDARY_PROVIDER;
    }

    /**
     * Returns the same object as getSecondaryConfig(). The Alt getters and the plain getters
     * differ only in being final.
     */
    public static final ThemeColors getSecondaryConfigAlt() {
        return SECONDARY_CONFIG;
    }

    public static final ThemeColors getPrimaryConfigAlt() {
        return PRIMARY_CONFIG;
    }

    public static final BaseCallbackFactory getPrimaryProvider()
    {
        return PRIMARY_PROVIDER;
    }

    public static ThemeColors getSecondaryConfig() {
        return SECONDARY_CONFIG;
    }

    public static ThemeColors getPrimaryConfig() {
        return PRIMARY_CONFIG;
    }

    static
    {
        // Arguments are positional, and both sets fill the same slots in the same order. Slots 11
        // and 12 take ColorKt companion values instead of AppColors values, and the last slot is
        // null.
        PRIMARY_CONFIG = new ThemeColors(
                AppColors.primaryStatusColor(),
                AppColors.primaryToolbarColor(),
                AppColors.primaryWindowColor(),
                AppColors.primaryNavigationColor(),
                AppColors.primaryToolbarVariantColor(),
                AppColors.primaryNavigationVariantColor(),
                AppColors.primarySettingsIconColor(),
                AppColors.primaryScreenReaderSettingsColor(),
                AppColors.primaryScreenReaderRadioColor(),
                AppColors.primaryScreenReaderBackColor(),
                ColorKt.Companion.defaultValue(),
                ColorKt.Companion.defaultValue(),
                AppColors.primaryLinkColor(),
                AppColors.primarySplashTopColor(),
                AppColors.primarySplashMiddleColor(),
                AppColors.primarySplashBottomColor(),
                null
        );

        // Unlike the primary set, slot 11 here is alternateValue(), and slot 13 passes
        // secondaryWindowColor() where the primary set passes primaryLinkColor().
        SECONDARY_CONFIG = new ThemeColors(
                AppColors.secondaryStatusColor(),
                AppColors.secondaryToolbarColor(),
                AppColors.secondaryWindowColor(),
                AppColors.secondaryNavigationColor(),
                AppColors.secondaryToolbarVariantColor(),
                AppColors.secondaryNavigationVariantColor(),
                AppColors.secondarySettingsIconColor(),
                AppColors.secondaryScreenReaderSettingsColor(),
                AppColors.secondaryScreenReaderRadioColor(),
                AppColors.secondaryScreenReaderBackColor(),
                    ColorKt.Companion.alternateValue(),
                    ColorKt.Companion.defaultValue(),
                AppColors.secondaryWindowColor(),
                AppColors.secondarySplashTopColor(),
                AppColors.secondarySplashMiddleColor(),
                AppColors.secondarySplashBottomColor(),
                null
        );

        // Created after both configs are assigned, so the getter behind each method reference
        // returns a non-null value even if StateFactory.create calls it immediately.
        PRIMARY_PROVIDER = StateFactory.create(DefaultConfigs::getPrimaryConfig);

        SECONDARY_PROVIDER = StateFactory.create(DefaultConfigs::getSecondaryConfig);
    }
}
