package com.peltador.android.libs.messagingarchitecture.core

import androidx.lifecycle.DefaultLifecycleObserver

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import androidx.lifecycle.LifecycleOwner
internal class LifecycleDismissJob(
    private val lifecycle: Lifecycle,
    private val dismissJob: Deferred<Unit>
) {

    // Cancels the dismiss job once the lifecycle owner stops.
    suspend operator fun invoke(scope: CoroutineScope) {
        // The observer is only registered here; cancellation happens later, on the first stop.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // Unregistering inside the callback means only the first stop cancels the job.
                owner.lifecycle.removeObserver(this)
                dismissJob.cancel()
            }
        })
    }
}
