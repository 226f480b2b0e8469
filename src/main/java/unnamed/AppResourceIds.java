/*
 * Exposes four boolean resource ids from R as static fields: app shortcuts, beta settings, night
 * mode option and sf_text_wrapping.
 */
package unnamed;

public abstract class AppResourceIds {
    public static int appShortcutsEnabled = R.bool.app_shortcuts_enabled;
    public static int betaSettingsEnabled = R.bool.beta_settings_enabled;
    public static int nightModeOptionEnabled = R.bool.night_mode_option_enabled;
    public static int sfTextWrapping = R.bool.sf_text_wrapping;
}
