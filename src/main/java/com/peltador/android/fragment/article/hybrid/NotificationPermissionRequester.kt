/*
 * Turns the POST_NOTIFICATIONS request into a suspend call that awaits a deferred, which
 * completeRequest finishes. attach must run first, because requestPermission returns false without
 * a launcher. Once a request was made and no rationale is offered, the callback runs instead of a
 * new launch.
 */
package com.peltador.android.fragment.article.hybrid

import android.Manifest
import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.app.ActivityCompat
import androidx.activity.result.ActivityResultLauncher

class NotificationPermissionRequester {
    /**
     * Weak so the requester does not keep the activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var launcher: ActivityResultLauncher<String>? = null
    private var pendingResult: CompletableDeferred<Boolean>? = null
    private var callback: (() -> Unit)? = null
    /**
     * Set on the first launch and never cleared.
     */
    private var requested = false

    // True once the permission was requested and the system no longer offers a rationale.
    val needsPermission: Boolean
        get() = requested && (activityRef?.get()?.let {
            !ActivityCompat.shouldShowRequestPermissionRationale(
                it,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } ?: false)

    val hasLauncher: Boolean
        get() = launcher != null

    /**
     * Does nothing when no request is pending. Clearing the deferred lets the next request launch.
     */
    fun completeRequest(granted: Boolean) {
        pendingResult?.complete(granted)
        pendingResult = null
    }

    fun attach(activity: Activity, launcher: ActivityResultLauncher<String>, callback: () -> Unit) {
        this.activityRef = WeakReference(activity)
        this.launcher = launcher
        this.callback = callback
    }

    suspend fun requestPermission(): Boolean {
        val launcher = launcher ?: return false
        // A second caller gets false while a request is still pending, rather than waiting.
        if (pendingResult != null) return false

        if (needsPermission) {
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
            return false
        }

        val deferred = CompletableDeferred<Boolean>()
        pendingResult = deferred
        requested = true

        withContext(Dispatchers.Main) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Suspends until completeRequest supplies the grant result.
        return deferred.await()
    }
}
