package com.peltador.android.libs.messagingarchitecture.core

import androidx.lifecycle.DefaultLifecycleObserver

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
internal class LifecycleDismissJob(
    private val lifecycle: Lifecycle,
    private val dismissJob: Deferred<Unit>
) {

    // Cancels the dismiss job once the lifecycle owner stops.
    suspend operator fun invoke(scope: CoroutineScope) {
        // The observer is registered here; cancellation happens later, on the first stop,
        // and the observer is removed once the dismiss job finishes.
        val observer = object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // Unregistering inside the callback means only the first stop cancels the job.
                owner.lifecycle.removeObserver(this)
                dismissJob.cancel()
            }
        }
        lifecycle.addObserver(observer)
        scope.launch {
            try {
                dismissJob.join()
            } finally {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
