/*
 * Looks up a stored query-parameter string for a sub-brand in three steps. The sub-brand picks a
 * string resource, the resource's text is used as the preference key, and AppPreferences returns
 * the value saved under that key or an empty string.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.utils.AppPreferences;
import com.peltador.navigation.deeplink.NytUrl;

public final class SubBrandPreferences {
    public final Context context;
    public final AppPreferences preferences;

    public SubBrandPreferences(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.preferences = appPreferences;
    }

    /**
     * Maps each sub-brand to the string resource holding its preference key. Any other value
     * reports through ErrorReporter.noBranchMatched and yields 0, which getStoredQueryParams then
     * passes to getString.
     */
    public final int getQueryParamsKey(NytUrl.SubBrand subBrand) {
        // A null subBrand fails at this switch with a NullPointerException, before any lookup.
        switch (subBrand) {
            case NEWS:
                return R.string.com_peltador_android_phoenix_beta_NEWS_NONHYBRID_QUERY_PARAMS_KEY;
            case COOKING:
                return R.string.com_peltador_android_phoenix_beta_COOKING_NONHYBRID_QUERY_PARAMS_KEY;
            case GAMES:
                return R.string.com_peltador_android_phoenix_beta_GAMES_NONHYBRID_QUERY_PARAMS_KEY;
            case ATHLETIC:
                return R.string.com_peltador_android_phoenix_beta_ATHLETIC_NONHYBRID_QUERY_PARAMS_KEY;
            case WIRECUTTER:
                return R.string.com_peltador_android_phoenix_beta_WIRECUTTER_NONHYBRID_QUERY_PARAMS_KEY;
            default:
                ErrorReporter.noBranchMatched();
                return 0;
        }
    }

    public final String getStoredQueryParams(NytUrl.SubBrand subBrand) {
        AppPreferences appPreferences = this.preferences;
        Context context = this.context;
        // The key text is read from resources on every call. If noBranchMatched returns, its 0
        // reaches getString, which throws Resources.NotFoundException for an id that does not
        // exist.
        String string = context.getString(getQueryParamsKey(subBrand));
        // Returns an empty string when nothing is stored under the key.
        return appPreferences.getString(string, "");
    }
}
