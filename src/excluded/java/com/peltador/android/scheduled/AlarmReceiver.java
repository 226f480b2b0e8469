/*
 * Hands every broadcast it receives to AlarmService through startWakefulService, which holds a
 * wake lock until that service calls completeWakefulIntent on the same intent.
 */
package com.peltador.android.scheduled;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intentService = new Intent(context, AlarmService.class);
        startWakefulService(context, intentService);
    }
}
