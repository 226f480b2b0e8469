/*
 * Base for framework preference screens that makes the same analytics session calls and EventBus
 * registration as the AppCompat bases. It also sets a styled action-bar title through the
 * framework action bar. The bus is created with the instance, registered in onCreate and
 * unregistered in onDestroy.
 */
package com.peltador.android.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.text.Spannable;
import android.text.SpannableString;

import com.peltador.android.R;
import com.peltador.android.events.EventBus;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.SessionTracker;
import com.peltador.android.util.TypefaceSpan2;

public abstract class NYTBasePreferenceActivity extends PreferenceActivity {
    private final EventBus lifecycleHelper = new EventBus();

    public EventBus getLifecycleHelper() {
        return lifecycleHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFacade.getInstance().beginSessionWithoutWidgets();
        lifecycleHelper.register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleHelper.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReportFacade.getInstance().beginSession();

        SessionTracker.activityResumed();
    }

    @Override
    protected void onPause() {
        ReportFacade.getInstance().endSession();
        super.onPause();
        SessionTracker.activityPaused();
    }

    /**
     * Uses the framework getActionBar rather than the support one. The result is dereferenced
     * without a check, so callers such as HelpActivity test for a bar first.
     */
    protected void setActionBarTitle(String title) {
        SpannableString s = new SpannableString(title);
        // The span runs over the whole title, from 0 to its length, so every character gets the
        // light typeface.
        s.setSpan(new TypefaceSpan2(getString(R.string.font_helvetica_light_path)), 0, s
                .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Update the action bar title with the TypefaceSpan instance
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(s);
    }
}
