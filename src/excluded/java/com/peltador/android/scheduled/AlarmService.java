/*
 * Runs scheduled work on the IntentService worker thread. Each intent goes to the injected
 * ScheduledIntentHandler, and then the wake lock taken by the sending WakefulBroadcastReceiver is
 * released.
 */
package com.peltador.android.scheduled;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.peltador.android.NYTApplication;

public class AlarmService extends IntentService {
    ScheduledIntentHandler intentHandler;

    public AlarmService() {
        super(AlarmService.class.getSimpleName());

    }

    @Override
    public void onCreate() {
        super.onCreate();
        NYTApplication app = (NYTApplication)getApplication();
        // Injection has to happen here, before onHandleIntent runs, because intentHandler is
        // filled in by the component.
        app.getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        intentHandler.handleIntent(intent);
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
