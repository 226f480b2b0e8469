/*
 * Reports a page load that does not finish within five seconds. Each start() launches a
 * five-second delay and then logs an ArticleLoadTimeException. onPageFinished() and destroy()
 * cancel the shared scope, which stops every pending report from earlier start() calls at once.
 * The next start() after a cancellation builds a fresh scope. Example: start() at 0s and again at
 * 2s, then the page finishes at 6s, so the first report logs at 5s and the second is cancelled.
 */
package com.peltador.android.hybrid.integration.timing

import android.webkit.WebView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.Logger as ErrorLogger
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ReportingTimingHelper(
        private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : TimingHelper {

    /**
     * Stays null until the first start(), so cancelScope() does nothing before then.
     */
    private var scope: CoroutineScope? = null

    private fun cancelScope() {
        scope?.run {
            if (isActive) {
                cancel()
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        cancelScope()
    }

    override fun onMessage(message: String) {
        // no-op
    }

    override fun start(identifier: String) {

        // One scope is shared by start() calls until it is cancelled, and cancelScope() cancels all
        // pending reports at once.
        if (scope?.isActive != true) {
            scope = CoroutineScope(Job() + defaultDispatcher)
        }

        // Reports a load-time failure unless the scope is cancelled within 5 seconds
        scope?.launch {
            try {
                delay(TimeUnit.SECONDS.toMillis(5L))
                ErrorLogger.logException(ArticleLoadTimeException("Article failed to load after 5 seconds."))
            } catch (e: Throwable) {
                // Cancelling the scope makes delay() throw CancellationException, which is the
                // expected way to end without a report, so only other failures are logged.
                if (e !is CancellationException) {
                    ErrorLogger.logException(e)
                }
            }
        }
    }

    override fun destroy() {
        cancelScope()
    }
}
