/*
 * Base for AppCompat screens without action-bar styling. It makes the same analytics session calls
 * on create, resume and pause as the other bases. It also owns an EventBus created with the
 * instance, registered in onCreate and unregistered in onDestroy, so subscribers live only between
 * those two calls.
 */
package com.peltador.android.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.events.EventBus;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.SessionTracker;

public abstract class NYTBaseActivity extends AppCompatActivity {
    /**
     * Created at construction and final, so getLifecycleHelper never returns null, even before
     * onCreate registers the bus.
     */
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
        // The session ends before super.onPause; SessionTracker is notified after it.
        ReportFacade.getInstance().endSession();
        super.onPause();
        SessionTracker.activityPaused();
    }
}
