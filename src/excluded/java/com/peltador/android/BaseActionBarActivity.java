/*
 * Base activity that ties a night-mode dimmer, analytics and reading-history flushing to the
 * activity lifecycle. It also substitutes a wrapped action bar when the toolbar is a
 * CustomToolbar, and opens the night-mode control dialog from its menu item. The dimmer is built
 * in onCreate, told about window attach and start, and released on window detach. Analytics pauses
 * and resumes with the activity.
 */
package com.peltador.android;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.preference.nightmode.NightModeControlDialogFragment;
import com.peltador.android.preference.nightmode.NightModeDimmer;
import com.peltador.android.preference.nightmode.NightModeDimmerFactory;
import com.peltador.android.utils.ActivityTrackingUtils;
import com.peltador.android.widget.CustomActionBarWrapper;
import com.peltador.android.widget.CustomToolbar;

import javax.inject.Inject;

public class BaseActionBarActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs and again after the window detaches. onAttachedToWindow and onStart
     * dereference it, so they rely on onCreate having run first.
     */
    private NightModeDimmer nightModeDimmer = null;
    @Inject
    protected HistoryManager historyManager;
    @Inject
    protected AnalyticsClient analyticsClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Create the night mode dimmer before calling super.onCreate().
        nightModeDimmer = NightModeDimmerFactory.create(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        nightModeDimmer.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        nightModeDimmer.onDetachedFromWindow();
        nightModeDimmer = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onPause() {
        analyticsClient.onPause();
        // Pending history is flushed on every pause, before the framework's own pause work runs.
        historyManager.flush();
        super.onPause();
        ActivityTrackingUtils.trackPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        nightModeDimmer.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsClient.onResume();
        ActivityTrackingUtils.trackResume(this);
    }
    
    
    /**
     * Non-null only while the last toolbar passed to setSupportActionBar was a CustomToolbar.
     * getSupportActionBar returns it in preference to the framework's bar.
     */
    private ActionBar wrappedActionBar;

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (toolbar instanceof CustomToolbar) {
            ActionBar nativeActionBar = super.getSupportActionBar();
            wrappedActionBar = new CustomActionBarWrapper(nativeActionBar, (CustomToolbar) toolbar);
        } else {
            // Clears any wrapper left from an earlier CustomToolbar, so getSupportActionBar falls
            // back to the framework bar.
            wrappedActionBar = null;
        }
    }

    @Override
    public ActionBar getSupportActionBar() {
        return (wrappedActionBar != null) ? wrappedActionBar : super.getSupportActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed;
        switch (item.getItemId()) {
            case R.id.menu_nightMode_appDimmer: {
                // The tag lookup stops a second tap from stacking another dialog, including after
                // recreation, when the fragment manager restores the dialog. The item is reported
                // as handled either way.
                if (getSupportFragmentManager().findFragmentByTag(NightModeControlDialogFragment.TAG) == null) {
                    NightModeControlDialogFragment
                        .newInstance()
                        .show(getSupportFragmentManager(), NightModeControlDialogFragment.TAG);
                }
                processed = true;
                break;
            }

            default: {
                processed = super.onOptionsItemSelected(item);
            }
        }

        return processed;
    }

}
