/*
 * Tracks a WebView's health as Compose state flags, so readers recompose when a flag changes.
 * awaitInitialTimeout flags failure and warm-up after ten seconds unless its coroutine is
 * cancelled first. markReady and resetAfterInvalidation set and clear the flags, while
 * runHeartbeat probes the view with a script until its coroutine is cancelled.
 */
package com.peltador.android.programmedfeed.ui.components

import android.webkit.ValueCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class EmbeddedInteractiveHealthMonitor {
    var isReady by mutableStateOf(false)

    var isFailed by mutableStateOf(false)

    var isResponsive by mutableStateOf(false)

    var isWarmedUp by mutableStateOf(false)

    /**
     * Cancelling this coroutine during the delay throws there, so the flags are set only when the
     * full ten seconds pass.
     */
    suspend fun awaitInitialTimeout() {
        delay(10000L)

        // still running after the timeout: report the failure
        if (coroutineContext.isActive) {
            isFailed = true
            isWarmedUp = true
        }
    }

    fun markReady() {
        isReady = true
    }

    /**
     * The other flags drop at once, but isFailed stays true for 500 ms, and it stays set if the
     * coroutine is cancelled during the pause.
     */
    suspend fun resetAfterInvalidation() {
        isReady = false
        isResponsive = false
        isWarmedUp = false

        // clear the failure flag only after a short pause
        delay(500L)
        isFailed = false
    }

    /**
     * Never returns normally. A healthy round takes up to 3 s to probe and then waits 3 s, while a
     * failed round sets isFailed and probes again with no wait.
     */
    suspend fun runHeartbeat(view: HybridWebView) {
        while (true) {
            val webviewStillWorking = coroutineScope {
                // a WebView that still responds evaluates the script and returns "3"
                val awaitResponse = async {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        val resultCallback = object : ValueCallback<String> {
                            override fun onReceiveValue(value: String?) {
                                // A reply that arrives after cancellation must not resume the
                                // continuation.
                                if (!continuation.isActive) return
                                continuation.resume("3" == value)
                            }
                        }
                        view.evaluateJavascript("(function(){return 1+2})()", resultCallback)
                    }
                }
                val timeout = async { delay(3000L) }
                // whichever finishes first decides; the timeout counts as not working
                val result = select<Boolean> {
                    awaitResponse.onAwait { it }
                    timeout.onAwait { false }
                }
                // Cancelling the losing task lets coroutineScope return without waiting for it.
                timeout.cancel()
                awaitResponse.cancel()
                result
            }

            if (webviewStillWorking) {
                if (!isResponsive) {
                    isResponsive = true
                }
                delay(3000L)
            } else {
                isFailed = true
            }
        }
    }
}
