/*
 * Shows the home beta settings screen by inflating its layout and adding a new
 * HomeBetaSettingsFragment into settings_container.
 */
package com.peltador.android.cards.betaSettings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.R;

/**
 * Container for HomeBetaSettingsFragment.
 */

public final class HomeBetaSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_activity_beta_settings);
        // The fragment is added after setContentView so that settings_container exists when the
        // transaction runs.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.settings_container, new HomeBetaSettingsFragment())
                .commit();
    }

}
