/*
 * Reads developer-selectable settings from the default shared preferences: the backend environment
 * and a beta-poll flag. The preference keys and the recognised environment strings are read from
 * string resources once, in the constructor. Each getter reads the current preference value on
 * every call, so a changed setting takes effect without rebuilding this object.
 */
package com.peltador.android.ecomm;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BetaSettings {
    private final SharedPreferences sharedPreferences;

    private final String envKey;
    private final String fakeGoogleKey;
    private final String betaPollKey;

    private final String prodEnvValue;
    private final String stagingEnvValue;
    private final String circStagingEnvValue;

    public BetaSettings(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.envKey = context.getString(R.string.com_peltador_android_ecomm_ENV);
        this.fakeGoogleKey = context.getString(R.string.com_peltador_android_ecomm_FAKE_GOOGLE);
        this.betaPollKey = context.getString(R.string.com_peltador_android_ecomm_BETA_POLL);
        this.prodEnvValue = context.getString(R.string.com_peltador_android_ecomm_ENV_PROD);
        this.stagingEnvValue = context.getString(R.string.com_peltador_android_ecomm_ENV_STAGING);
        this.circStagingEnvValue = context.getString(R.string.com_peltador_android_ecomm_ENV_CIRC_STAGING);
    }

    public enum Environment {
        STAGING, CIRC_STAGING, PROD
    }

    public Environment getEnvironment() {
        // A missing preference defaults to the prod value, and any stored string matching neither
        // staging value also maps to PROD; the staging string maps to STAGING.
        String envStr = sharedPreferences.getString(envKey, prodEnvValue);
        return envStr.equals(stagingEnvValue) ? Environment.STAGING :
                envStr.equals(circStagingEnvValue) ? Environment.CIRC_STAGING : Environment.PROD;
    }

    public boolean isBetaPollEnabled() {
        // Returns false when the preference has never been set.
        return sharedPreferences.getBoolean(betaPollKey, false);
    }
}
