/*
 * Runs a deferred startup step inside a tracing span, records block errors on the span and ends it
 * once the block finishes, and lets cancellation reach the caller.
 */
package com.peltador.android

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger
import unnamed.Span

// Runs the step inside a span; failures other than cancellation are logged instead of propagated.
internal suspend fun CoroutineScope.runDeferredStep(
    tracer: Span,
    name: String,
    block: suspend CoroutineScope.() -> Unit
) {
    try {
        tracer.start(false)
        try {
            block()
        } catch (ce: CancellationException) {
            // Cancellation is caught before the general Exception branch and rethrown, so a
            // cancelled scope is never logged as a failed step.
            throw ce
        } catch (err: Exception) {
            tracer.error(err)
            // The error is rethrown so that the outer handler logs it after the span has ended.
            throw err
        } finally {
            tracer.end()
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (err: Exception) {
        // Exceptions from the block or from tracer.start end up here and are not rethrown.
        Logger.logInfoWithArgs(err, "Deferred startup step '$name' failed")
    }
}
