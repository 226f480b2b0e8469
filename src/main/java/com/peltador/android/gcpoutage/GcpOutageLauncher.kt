package com.peltador.android.gcpoutage

import android.app.Activity

/**
 * Opens the GCP outage screen over the given activity; the screen starts a task of its own.
 */
class GcpOutageLauncher {

    fun launch(activity: Activity, urlToOpen: String?) {
        activity.startActivity(GcpOutageActivity.createIntent(activity, urlToOpen))
    }
}
