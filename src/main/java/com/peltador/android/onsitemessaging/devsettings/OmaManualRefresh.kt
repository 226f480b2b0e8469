package com.peltador.android.onsitemessaging.devsettings

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.Logger
/**
 * Dev-only handle that lets the OMA dev settings screen trigger an OMA refresh on demand.
 *
 * The action returns `true` for a successful fetch and `false` otherwise, so the caller can
 * surface an accurate result instead of optimistically reporting success.
 *
 * While a refresh is in flight, [refreshing] goes `true` so the UI can show a "Refreshing..."
 * hint and ignore re-taps, then returns `false` once the action completes.
 */
class OmaManualRefresh {
    /** Null until a refresh action is wired. */
    @Volatile
    var refreshAction: (suspend () -> Boolean)? = null

    /** Wires [action] as the refresh action. */
    @JvmName("wireRefreshAction")
    fun setRefreshAction(action: suspend () -> Boolean) {
        refreshAction = action
    }

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing

    /** Outcome of a [refresh] request, letting the UI report why it did or didn't run. */
    enum class Outcome {
        /** Nothing has wired a refresh action yet. */
        NotConfigured,

        /** A refresh is already in flight; this tap was ignored. */
        AlreadyRefreshing,

        /** The refresh action reported success. */
        Success,

        /** The refresh action threw or reported failure. */
        Failed,
    }

    /**
     * Runs the action if one is wired and no refresh is already in flight, and waits for it to
     * finish. Gated on [refreshing] so a double-tap can't launch two overlapping fetches.
     */
    suspend fun refresh(): Outcome {
        // The volatile field is read once, so the null check and the call always use the same
        // action.
        val action = refreshAction ?: return Outcome.NotConfigured
        // compareAndSet is atomic, so of two overlapping calls only one flips the flag and runs;
        // the other returns at once without waiting.
        if (!_refreshing.compareAndSet(false, true)) return Outcome.AlreadyRefreshing
        return runRefresh(action)
    }

    private suspend fun runRefresh(action: suspend () -> Boolean): Outcome =
        try {
            if (action()) Outcome.Success else Outcome.Failed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.v(e, "OMA manual refresh failed")
            Outcome.Failed
        } finally {
            // This runs in finally so a thrown action or a cancelled coroutine still clears the
            // flag; otherwise every later tap would report AlreadyRefreshing.
            _refreshing.value = false
        }
}
