package com.peltador.android.service;

import android.content.Context;

import com.peltador.android.widget.worker.WidgetWorker;

/**
 * The work the app starts again once the device has booted: the home screen widgets' first
 * content load, then their periodic refresh (WorkManager keeps either one when it is already queued).
 */
public class StartupTasks {

    private final Context context;

    public StartupTasks(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        WidgetWorker.Companion.enqueueInitialLoad(context);
    }

    public void scheduleUpdates() {
        WidgetWorker.Companion.enqueue(context);
    }
}
