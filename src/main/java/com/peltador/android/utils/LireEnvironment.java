/*
 * Lists the account server environments, each pairing a server address with a string resource
 * naming its preference value. fromPreferences turns the stored preference string back into an
 * environment and falls back to PROD.
 */
package com.peltador.android.utils;

import android.content.SharedPreferences;
import android.content.res.Resources;

import unnamed.R;

public enum LireEnvironment {
    STAGING(
            "https://myaccount.stg.publisher.example",
            R.string.lire_env_staging),
    PROD(
            "https://myaccount.publisher.example",
            R.string.lire_env_prod),;

    /**
     * Resource id of the preference key, resolved through Resources on each lookup.
     */
    private static final int preferenceKeyRes = R.string.lire_env_key;

    private final String accountServerValue;
    private final int preferenceVal;

    LireEnvironment(String lireEmbeddedServerValue, int preferenceValRes) {
        this.accountServerValue = lireEmbeddedServerValue;
        this.preferenceVal = preferenceValRes;
    }

    public static LireEnvironment fromPreferences(SharedPreferences preferenceManager, Resources res) {
        // A missing preference yields PROD's value string, so the default is PROD.
        String prefValue = preferenceManager.getString(
                res.getString(preferenceKeyRes),
                res.getString(PROD.getPreferenceVal()));
        for (LireEnvironment env : LireEnvironment.values()) {
            // Case-insensitive compare; a stored value matching no environment falls through to
            // PROD.
            if (res.getString(env.preferenceVal).equalsIgnoreCase(prefValue)) {
                return env;
            }
        }
        return PROD;
    }

    public String getAccountServerValue() {
        return accountServerValue;
    }

    /**
     * Returns the resource id, not the resolved string.
     */
    public int getPreferenceVal() {
        return preferenceVal;
    }
}
