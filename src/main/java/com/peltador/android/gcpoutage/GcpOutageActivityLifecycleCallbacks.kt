/*
 * Each time an activity resumes, this launches a coroutine on the manager's scope to ask whether
 * GCP is down. If it is, the outage screen opens through the activity's entry point, with the
 * intent's asset URL for deep links. An observer added alongside cancels that coroutine on pause.
 */
package com.peltador.android.gcpoutage

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.launch
import unnamed.ActivityEntryPoints
import androidx.lifecycle.LifecycleOwner
import unnamed.NoGcpOutageCheck
import unnamed.SimpleActivityLifecycleCallbacks

class GcpOutageActivityLifecycleCallbacks(private val manager: GcpOutageManager):
    SimpleActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        // Activities that are not a LifecycleOwner are skipped, since the cancellation below needs
        // their lifecycle.
        if(activity is NoGcpOutageCheck || activity !is LifecycleOwner) return
        val job = manager.scope.launch {
            if(manager.isGcpDown()) {
                ActivityEntryPoints.from(activity).gcpOutageLauncher().launch(activity, activity.intent?.getAssetUrl())
            }
        }
        // The check is dropped once the activity is paused
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // Each resume adds a new observer, so removing it here stops them piling up.
                owner.lifecycle.removeObserver(this)
                job.cancel()
            }
        })
    }

    // Only deep links carry an asset URL worth passing on
    private fun Intent.getAssetUrl(): String? =
        if (getBooleanExtra("com.peltador.android.extra.DEEPLINK", false))
            getStringExtra("com.peltador.android.extra.ASSET_URL")
        else null
}
