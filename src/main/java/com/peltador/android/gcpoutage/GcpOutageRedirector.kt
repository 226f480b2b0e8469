/*
 * Reports a performance event, then starts the outage Activity with optional initial intent data,
 * remembering per instance that it did so.
 */
package com.peltador.android.gcpoutage

import android.app.Activity
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import unnamed.PerformanceReporter

/**
 * Opens the GCP outage screen from the given Activity, at most once.
 */
class GcpOutageRedirector(
    private val performanceTrackerClient: PerformanceReporter
) {

    /**
     * Instance-scoped flag, so separate redirector objects can each redirect once.
     */
    private var redirected = false

    fun redirect(activity: Activity, initialIntentData: String? = null) {
        if (!redirected) {
            performanceTrackerClient.sendEvent(AppEvent.GCPFailover.RedirectScreenDidAppear().toEventConvertible())
            activity.startActivity(
                GcpOutageActivity.createIntent(
                    activity,
                    initialIntentData
                )
            )
            // Set only after startActivity returns, so a throwing launch can be retried.
            redirected = true
        }
    }
}
