/*
 * Launches a block in the owner's lifecycle scope and cancels that job at the owner's next onStop,
 * so the work can end early.
 */
package com.peltador.android.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchUntilPaused(block: suspend CoroutineScope.() -> Unit) {
    // The job is kept so the observer below can cancel it.
    val job = lifecycleScope.launch {
        block()
    }
    // Cancels the job once the owner stops, then unregisters itself.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            job.cancel()
            lifecycle.removeObserver(this)
        }
    })
}
