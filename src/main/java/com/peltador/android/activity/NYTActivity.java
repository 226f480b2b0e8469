/*
 * Base for framework activities that opens an analytics session without widgets on create, begins
 * a session on each resume and ends it on each pause. SessionTracker is told when the activity
 * resumes and pauses.
 */
package com.peltador.android.activity;

import android.app.Activity;
import android.os.Bundle;

import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.SessionTracker;

/**
 * Reports activity lifecycle events for analytics.
 */
public abstract class NYTActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFacade.getInstance().beginSessionWithoutWidgets();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReportFacade.getInstance().beginSession();

        SessionTracker.activityResumed();
    }

    @Override
    protected void onPause() {
        // The session ends before super.onPause and the tracker is told afterwards, the reverse of
        // onResume.
        ReportFacade.getInstance().endSession();
        super.onPause();
        SessionTracker.activityPaused();
    }
}
