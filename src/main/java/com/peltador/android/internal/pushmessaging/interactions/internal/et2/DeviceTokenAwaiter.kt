package com.peltador.android.internal.pushmessaging.interactions.internal.et2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Logger

/**
 * Waits indefinitely, with a backoff between retries, for a device token.
 *
 * The first attempt runs immediately; retries then back off on an increasing
 * schedule. [increment] signals the caller to retry *now*.
 * It bumps a counter [await] observes: a bump aborts the current backoff and
 * resets the schedule, and one that arrived while attempting forces an
 * immediate re-attempt instead of sleeping.
 */
class DeviceTokenAwaiter(
    private val tokenProvider: suspend () -> String?,
) {
    private val generation = MutableStateFlow(0)

    /** Suspends until the provider returns a non-blank token. */
    suspend fun await(): String {
        var attempt = 0
        // Snapshot before the first fetch, so an increment during fetch makes the wait below
        // return at once.
        var triggered = generation.value
        while (true) {
            fetch()?.let { return it }

            // With the schedule, failed attempts wait 30s, 60s, 2min, 4min, then only for
            // increment().
            val delayMs = RETRY_DELAYS_MS.getOrNull(attempt)
            attempt++
            if (delayMs == null) {
                // Schedule exhausted: wait for increment().
                generation.first { it != triggered }
            } else {
                // Wait out the backoff unless increment() is called first.
                withTimeoutOrNull(delayMs) {
                    generation.first { it != triggered }
                }
            }
            // Only a bump resets the schedule; a plain timeout moves on to the next, longer delay.
            if (generation.value != triggered) {
                attempt = 0
            }
            // Re-snapshot so the same bump is not seen again on the next wait.
            triggered = generation.value
        }
    }

    /** @return The token, or null when unavailable or the provider threw. */
    private suspend fun fetch(): String? {
        val token = try {
            // A provider slower than 30s yields null and is retried like a missing token.
            withTimeoutOrNull(TOKEN_TIMEOUT_MS) { tokenProvider() }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // Never let a throwing provider crash the flow.
            Logger.error(cause, "push-messaging: device token provider threw, retrying later")
            return null
        }
        return token?.takeIf { it.isNotBlank() }
    }

    /** Bumps the trigger; a waiting [await] retries immediately. */
    fun increment() {
        // Atomic update, so concurrent increments are never lost.
        generation.update { it + 1 }
    }

    companion object {
        private val RETRY_DELAYS_MS = listOf(30 * 1000L, 60 * 1_000L, 2 * 60_000L, 4 * 60_000L)
        private const val TOKEN_TIMEOUT_MS = 30_000L
    }
}
