package com.peltador.android.subauth.core.purchase

import android.app.Activity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityLifecycleCallbacks

/**
 * Hooks into onResume to prompt [SubauthPurchaseManager] to reengage with
 * the resumed [Activity]; a previously started call is cancelled first.
 */
class InAppMessageLifecycleCallbacks(
    private val purchaseManager: SubauthPurchaseManager,
    private val resumeEnabled: Boolean,
): ActivityLifecycleCallbacks {

    private var resumeJob: Job? = null

    override fun onActivityResumed(activity: Activity) {
        if (!resumeEnabled) return
        // Only the latest resumed activity is handled; an earlier resumeActivity call that is
        // still running is cancelled rather than left to finish.
        resumeJob?.cancel()
        resumeJob = purchaseManager.scope.launch {
            purchaseManager.resumeActivity(activity)
        }
    }
}
