/*
 * Reads a preview setting for each sub-brand. getSubBrandPreferenceKey maps a sub-brand to a
 * string resource id, and getSubBrandFlagValue resolves that id to a preference key and reads the
 * stored value. Four sub-brands store a string that defaults to empty; the fifth stores a boolean
 * that becomes "enabled" or null.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.utils.AppPreferences;
import com.peltador.navigation.deeplink.NytUrl;

public final class SubBrandFlagReader {

    public final Context context;
    public final AppPreferences appPreferences;

    public SubBrandFlagReader(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;
    }

    public final int getSubBrandPreferenceKey(NytUrl.SubBrand subBrand) {
        switch (subBrand) {
            case ATHLETIC:
                return R.string.com_peltador_android_phoenix_beta_ATHLETIC_NONHYBRID_PREVIEW_BRANCH_KEY;
            case COOKING:
                return R.string.com_peltador_android_phoenix_beta_COOKING_NONHYBRID_PREVIEW_BRANCH_KEY;
            case GAMES:
                return R.string.com_peltador_android_phoenix_beta_GAMES_NONHYBRID_PREVIEW_BRANCH_KEY;
            case NEWS:
                return R.string.com_peltador_android_phoenix_beta_NEWS_NONHYBRID_PREVIEW_BRANCH_KEY;
            case WIRECUTTER:
                return R.string.com_peltador_android_phoenix_beta_WIRECUTTER_NONHYBRID_DEV_ENV_KEY;
            default:
                // If noBranchMatched returns, this method returns 0, which is not a valid resource
                // id, so the getString lookup in getSubBrandFlagValue would fail.
                ErrorReporter.noBranchMatched();
                return 0;
        }
    }

    public final String getSubBrandFlagValue(NytUrl.SubBrand subBrand) {
        // The key is resolved before the switch below, so an unmatched sub-brand hits the key
        // method's default branch first.
        String string = context.getString(getSubBrandPreferenceKey(subBrand));
        switch (subBrand) {
            case ATHLETIC:
            case COOKING:
            case GAMES:
            case NEWS:
                // For these four sub-brands the empty string is the default, so a missing
                // preference does not read as null.
                return appPreferences.getString(string, "");
            case WIRECUTTER:
                // Gives "enabled" when the boolean is true, and null when it is false or missing.
                return appPreferences.getBoolean(string, false) ? "enabled" : null;
            default:
                ErrorReporter.noBranchMatched();
                return null;
        }
    }
}
