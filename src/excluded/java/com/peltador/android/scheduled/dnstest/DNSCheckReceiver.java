/*
 * Reacts to any broadcast it receives by starting the DNS check service while holding a wake lock,
 * which that service releases when it finishes.
 */
package com.peltador.android.scheduled.dnstest;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class DNSCheckReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, DNSCheckService.class);
        startWakefulService(context, service);
    }
}
