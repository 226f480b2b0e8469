/*
 * Static provider method that builds the home preferences from shared preferences and a config by
 * delegating to HomeSingletonComponent, then passes the result through
 * ProvisionChecks.requireProvided.
 */
package com.peltador.android.features.home;

import android.content.SharedPreferences;

import unnamed.HomePreferences;
import unnamed.HomePreferencesConfig;
import unnamed.ProviderFactory;
import unnamed.ProvisionChecks;

public abstract class HomePreferencesProvider implements ProviderFactory {
    public static HomePreferences providePreferences(SharedPreferences sharedPreferences, HomePreferencesConfig config) {
        return (HomePreferences) ProvisionChecks.requireProvided(HomeSingletonComponent.Companion.provideHomePreferences(sharedPreferences, config));
    }
}
