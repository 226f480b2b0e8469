package com.peltador.android.cards.betaSettings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.peltador.android.R;

/**
 * The home beta settings: the home config overrides that HomeConfigUrlResolver reads from the
 * default preferences (environment override and its endpoint, config from resources, hash override).
 */
public final class HomeBetaSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.home_beta_settings, rootKey);
    }
}
