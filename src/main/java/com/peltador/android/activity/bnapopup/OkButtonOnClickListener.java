package com.peltador.android.activity.bnapopup;

import android.app.Activity;
import android.view.View;

/** The alert popup's OK button: closes the popup. */
final class OkButtonOnClickListener implements View.OnClickListener {

    private final Activity activity;

    OkButtonOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
