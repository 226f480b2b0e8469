package com.peltador.android.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the share screen when its dialog is cancelled.
 */
public class ShareCancelListener implements DialogInterface.OnCancelListener {

    private final Activity activity;

    public ShareCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
