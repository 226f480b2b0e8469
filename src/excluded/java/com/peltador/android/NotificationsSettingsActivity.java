/*
 * Hosts the notification settings screen. It builds its own dependency component, injects its
 * fields from it, shows a NotificationsSettingsFragment in the preference container, and forwards
 * pause, resume and destroy to the analytics client. The component is created before
 * super.onCreate, so getActivityComponent already returns it while fragments are being restored.
 */
package com.peltador.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.dimodules.ActivityComponent;
import com.peltador.android.fragment.NotificationsSettingsFragment;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.AppPreferencesManager;
import com.peltador.android.utils.ComScoreWrapper;
import com.peltador.android.utils.ComponentFactory;
import com.peltador.android.utils.TimeStampUtil;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import javax.inject.Inject;

/**
 * just a simple activity wrapper for the NotificationsSettingsFragment
 */
public class NotificationsSettingsActivity extends AppCompatActivity implements ActivityComponentHost {

    protected @Inject AnalyticsClient analyticsClient;
    protected @Inject SnackbarUtil snackbarUtil;

    @Inject
    AppPreferences appPreferences;
    @Inject
    AppPreferencesManager appPreferencesManager;
    @Inject
    ComScoreWrapper comScoreWrapper;
    @Inject
    TimeStampUtil timeStampUtil;

    private ActivityComponent activityComponent;

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate. Until this line, getActivityComponent returns null.
        activityComponent = ComponentFactory.createActivityComponent(this);
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a first launch. Replacing it again would discard the restored instance and its
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.pref_container, new NotificationsSettingsFragment())
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        analyticsClient.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        analyticsClient.pause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsClient.resume(this);
        // Sets the page index to -1 each time this screen comes back to the front.
        analyticsClient.setPageIndex(-1);
    }
}
