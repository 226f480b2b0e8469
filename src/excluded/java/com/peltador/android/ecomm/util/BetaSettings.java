/*
 * Reads ecomm beta settings from the app's default SharedPreferences, using preference keys and
 * environment values loaded from string resources in the constructor. getEnvironment maps the
 * stored environment string onto the Environment enum, and isBetaPollEnabled reads a boolean flag.
 */
package com.peltador.android.ecomm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltador.android.ecomm.EcommResources;

/**
 * BetaSettings is a wrapper around SharedPreferences to enable easy access to the ecomm beta settings.
 */
public class BetaSettings {
    private final String envKey;
    private final String fakeGoogleKey;
    private final String betaPollKey;

    private final String prodEnvValue;
    private final String stagingEnvValue;
    private final String circStagingEnvValue;
    private final SharedPreferences sharedPreferences;


    /**
     * Resource strings are resolved once here, so keys and comparison values stay fixed for this
     * instance's life, while the stored preferences are read again on every call.
     */
    public BetaSettings(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.envKey = context.getString(EcommResources.StringKeys.com_peltador_android_ecomm_ENV);
        this.fakeGoogleKey = context.getString(EcommResources.StringKeys.com_peltador_android_ecomm_FAKE_GOOGLE);
        this.betaPollKey = context.getString(EcommResources.StringKeys.com_peltador_android_ecomm_BETA_POLL);

        this.prodEnvValue = context.getString(EcommResources.StringKeys.com_peltador_android_ecomm_ENV_PROD);
        this.stagingEnvValue = context.getString(EcommResources.StringKeys.com_peltador_android_ecomm_ENV_STAGING);
        this.circStagingEnvValue = context.getString(EcommResources.StringKeys.com_peltador_android_ecomm_ENV_CIRC_STAGING);

    }

    /**
     * Get current environment value.
     */
    public Environment getEnvironment() {
        // A missing setting falls back to the production value, and any stored string that matches
        // neither staging value, such as an unknown one, also yields PROD.
        String envValue = sharedPreferences.getString(envKey, prodEnvValue);
        if (envValue.equals(stagingEnvValue)) {
            return Environment.STAGING;
        } else if (envValue.equals(circStagingEnvValue)) {
            return Environment.CIRC_STAGING;
        } else {
            return Environment.PROD;
        }
    }


    /**
     * Whether the beta poll setting is enabled; defaults to false.
     */
    public boolean isBetaPollEnabled() { return sharedPreferences.getBoolean(betaPollKey, false); }

    /**
     * PROD is the result for unset or unrecognised values.
     */
    public enum Environment {STAGING, CIRC_STAGING, PROD}

}
