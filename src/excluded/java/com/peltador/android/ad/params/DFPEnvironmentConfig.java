/*
 * Reads the stored ad environment choice from the default shared preferences and maps it to an
 * Environment value. Anything other than the staging or google strings gives production.
 */
package com.peltador.android.ad.params;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.peltador.android.ad.DFPEnvironmentProvider;

import unnamed.StringResources9;

/**
 * Specifies which DFP environment we should be getting ads from; production, staging or google.
 */
public class DFPEnvironmentConfig implements DFPEnvironmentProvider {

    /**
     * Holds the Application context, so keeping this object does not keep an Activity alive.
     */
    private final Context context;

    public DFPEnvironmentConfig(Application application) {
        this.context = application;
    }

    @Override
    @Deprecated
    public Environment getEnvironment() {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The key and the default both come from string resources, so when nothing is stored the
        // PRODUCTION string comes back and falls through to the last branch.
        final String type = sharedPreferences.getString(
                context.getString(StringResources9.com_peltador_android_phoenix_beta_AD_ENV),
                context.getString(StringResources9.PRODUCTION)
        );
        final Environment environment;

        // The stored value is compared with resource string values, not enum names, so any unknown
        // or outdated value gives PROD.
        if (type.equals(context.getString(StringResources9.STAGING))) {
            environment = Environment.STAGING;
        } else if (type.equals(context.getString(StringResources9.GOOGLE))) {
            environment = Environment.GOOGLE;
        } else {
            environment = Environment.PROD;
        }
        return environment;
    }

}
