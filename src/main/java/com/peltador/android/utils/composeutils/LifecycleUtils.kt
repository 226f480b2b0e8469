package com.peltador.android.utils.composeutils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Executes the given block while the Lifecycle is resumed, cancels it on
 * [Lifecycle.Event.ON_PAUSE] and starts it again on the next resume.
 *
 */
@Composable
fun LaunchedEffectRepeatOnResume(
    key: Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // A new key cancels the loop and any running block, then starts it over.
    LaunchedEffect(key) {
        while (true) {
            // After a pause, whenResumed holds the relaunched block back until the next resume.
            val job = launch { lifecycle.whenResumed(block) }
            // Finishing the collection removes the observer, so each pass leaves none behind.
            lifecycle.eventsAsFlow().firstOrNull { it == Lifecycle.Event.ON_PAUSE }
            job.cancel()
        }
    }
}
/**
 * Runs [block] while the Lifecycle is at least started: it is cancelled on stop and runs again from
 * the start on the next start. A new [key] cancels it and starts it over.
 */
@Composable
fun launchWhileStarted(
    key: Any?,
    block: suspend CoroutineScope.() -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(key, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

private fun Lifecycle.eventsAsFlow(): Flow<Lifecycle.Event> = callbackFlow {
    val observer = LifecycleEventObserver { _, event -> trySend(event) }
    addObserver(observer)
    awaitClose { removeObserver(observer) }
}
