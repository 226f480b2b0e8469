package com.peltador.android.activity.bnapopup;

import android.app.Activity;

/** Closes the alert popup once its lifetime is over, unless it is already closing. */
final class DismissCallback implements Runnable {

    private final Activity activity;

    DismissCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
