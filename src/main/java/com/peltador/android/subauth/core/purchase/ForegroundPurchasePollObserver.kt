package com.peltador.android.subauth.core.purchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes foreground transitions: on every [onStart] once an [onStop] has been seen,
 * launches [onForeground] in [scope] without waiting for it.
 */
class ForegroundPurchasePollObserver(
    private val scope: CoroutineScope,
    private val onForeground: suspend () -> Unit,
) : DefaultLifecycleObserver {
    /**
     * Never reset to false, so after the first stop every later start triggers a launch.
     */
    private var stopped = false

    override fun onStop(owner: LifecycleOwner) {
        stopped = true
    }

    override fun onStart(owner: LifecycleOwner) {
        // Skips the initial start, before any stop has been seen.
        if (!stopped) return
        // A new start can launch while an earlier call is still running.
        scope.launch { onForeground() }
    }
}
