/*
 * Picks the account server base URL from an environment choice saved in SharedPreferences. The
 * preference key and each constant's stored value are string resource ids, so fromPreferences
 * resolves them through Resources and compares the saved text case-insensitively against each
 * constant in declaration order, falling back to PROD when nothing matches.
 */
package com.peltador.android.ecomm.util;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.ecomm.R;

public enum EcommEnvironment {
    STAGING("https://account.staging.example", R.string.com_peltador_android_ecomm_ENV_STAGING),
    PROD("https://account.example",R.string.com_peltador_android_ecomm_ENV_PROD);

    private final String accountServerValue;
    /**
     * Resource id of the string saved under the preference key to select this environment.
     */
    private final int preferenceVal;

    private static final int preferenceKeyResId = R.string.com_peltador_android_ecomm_ENV;

    private EcommEnvironment(String accountServerValue, int preferenceVal) {
        this.accountServerValue = accountServerValue;
        this.preferenceVal = preferenceVal;
    }

    public static EcommEnvironment fromPreferences(SharedPreferences sharedPreferences,
            Resources resources) {
        // With no saved entry, PROD's own resolved string is the default, so the loop below
        // returns PROD.
        String savedEnv =
                sharedPreferences.getString(resources.getString(preferenceKeyResId), resources.getString(PROD.getPreferenceVal()));

        for (EcommEnvironment ecommEnvironment : EcommEnvironment.values()) {
            if (resources.getString(ecommEnvironment.preferenceVal)
                    .equalsIgnoreCase(savedEnv)) {
                return ecommEnvironment;
            }
        }

        // Default to Production if can't find a match
        return PROD;
    }

    public String getAccountServerValue() {
        return accountServerValue;
    }

    public int getPreferenceVal() {
        return preferenceVal;
    }
}
