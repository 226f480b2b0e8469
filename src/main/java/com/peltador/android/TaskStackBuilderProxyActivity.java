package com.peltador.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.TaskStackBuilder;

/**
 * This Activity allows components that don't have a TaskStackBuilder to launch a properly formed Task
 * stack. The intents to put on the stack are passed as a parcelable array extra; they are added to a
 * task stack builder and started, after which this proxy activity finishes.
 */
public class TaskStackBuilderProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Verify intent and intent extras
        Intent intent = getIntent();
        if (intent.hasExtra("com.peltador.android.extra.INTENTS")) {
            // Get and add parceled Intents from intent extras
            Parcelable[] intentParcels = intent.getParcelableArrayExtra("com.peltador.android.extra.INTENTS");
            int length = intentParcels.length;
            for (int i=0; i<length; i++) {
                stackBuilder.addNextIntent((Intent)intentParcels[i]);
            }
            stackBuilder.startActivities();// Start the collected activities as one back stack
        }
        finish();// Finish this proxy activity
    }


}
