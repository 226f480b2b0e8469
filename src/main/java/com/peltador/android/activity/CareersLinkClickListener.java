/*
 * On each click, starts an ACTION_VIEW intent for the Easter egg activity's careers URL, for a
 * matching app to open.
 */
package com.peltador.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Easter egg screen's careers link in the browser.
 */
public class CareersLinkClickListener implements View.OnClickListener {

    private final EggActivity activity;

    public CareersLinkClickListener(EggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the activity's careersUrl at click time, not when the listener is built, so later
        // changes are seen.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.careersUrl)));
    }
}
