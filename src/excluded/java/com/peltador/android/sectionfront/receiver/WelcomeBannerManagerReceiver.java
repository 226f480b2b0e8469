/*
 * Dismisses the welcome banner whenever this receiver's broadcast arrives.
 */
package com.peltador.android.sectionfront.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.peltador.android.NYTApplication;
import com.peltador.android.sectionfront.WelcomeBannerController;

public class WelcomeBannerManagerReceiver extends WakefulBroadcastReceiver {
    WelcomeBannerController welcomeBanner;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver is injected lazily on its first broadcast, and later broadcasts to the same
        // instance reuse welcomeBanner.
        if (welcomeBanner == null) {
            ((NYTApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
        welcomeBanner.dismiss();
    }
}
