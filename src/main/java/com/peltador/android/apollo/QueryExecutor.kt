/*
 * Runs Apollo queries as suspending calls or Rx streams, retrying once when the time skew adjuster
 * accepts a failed response's status and Date header; HTTP failures other than 404 and 304 are
 * reported first.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.api.http.valueOf
import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.apollo.exception.SamizdatExceptionReporter
import com.peltador.apisign.TimeSkewAdjuster
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Class to execute apollo fetcher queries
 */

class QueryExecutor(private val reporter: SamizdatExceptionReporter, private val timeSkewAdjuster: TimeSkewAdjuster) {

    // Runs the block again once if the time skew adjuster accepts the failed response
    private inline fun <T> conditionalRetry(block: () -> T): T = try {
        block()
    } catch (throwable: ApolloHttpException) {
        if (!(throwable.statusCode == 404 || throwable.statusCode == 304)) {
            reporter.report(0, throwable)
        }
        if (timeSkewAdjuster.adjustTimeSkew(throwable.statusCode, throwable.headers.valueOf("Date"))) {
            // The retry runs outside the try, so a second failure propagates unreported.
            block()
        } else {
            throw throwable
        }
    }

    suspend fun <T> asyncQuery(queryFactory: suspend () -> T): T = conditionalRetry { queryFactory() }

    /**
     * defer calls queryFactory on every subscription, so a retry builds a fresh query; only the
     * first emission is kept.
     */
    fun <T> executeQuery(queryFactory: () -> Observable<T>): Single<T> =
            Observable.defer(queryFactory)
                    .firstOrError()
                    .retry { retryCount, throwable ->
                        if (throwable is ApolloHttpException) {
                            if (!(throwable.statusCode == 404 || throwable.statusCode == 304)) {
                                reporter.report(retryCount, throwable)
                            }
                            // Only the first failure can cause a resubscription; later failures
                            // and non-HTTP errors end the stream.
                            if (retryCount == 1) return@retry timeSkewAdjuster.adjustTimeSkew(throwable.statusCode, throwable.headers.valueOf("Date"))
                        }
                        return@retry false
                    }
}
