package com.peltador.android.apolloschema

import com.apollographql.apollo.exception.ApolloHttpException
import io.reactivex.Observable
import io.reactivex.Single
import java.net.HttpURLConnection
import unnamed.ErrorReporter
import unnamed.TimeSkewAdjuster

class QueryExecutor(
    private val reporter: ErrorReporter,
    private val timeSkewAdjuster: TimeSkewAdjuster
) {

    /**
     * Runs block; on an HTTP failure, block runs at most once more, and only when the time skew
     * adjuster accepts the raw response.
     */
    suspend fun <T> asyncQuery(block: suspend () -> T): T = try {
        block()
    } catch (e: ApolloHttpException) {
        // 404 and 304 responses are not reported; all other HTTP codes are.
        if(e.code() != HttpURLConnection.HTTP_NOT_FOUND && e.code() != HttpURLConnection.HTTP_NOT_MODIFIED) reporter.report(0, e)
        val response = e.rawResponse()!!
        if (timeSkewAdjuster.adjustTimeSkew(response)) {
            // This second run is outside the try, so its failure reaches the caller unreported.
            block()
        } else throw e
    }

    fun <T> executeQuery(queryFactory: () -> Observable<T>): Single<T> {
        // defer calls queryFactory on every resubscription, so a retry sends a fresh query.
        return Observable.defer<T> {
            queryFactory()
        }
            .firstOrError()
            .retry { attempt, throwable ->
                if (throwable is ApolloHttpException) {
                    // 404 and 304 responses are not reported; all other HTTP codes are.
                    if(throwable.code() != HttpURLConnection.HTTP_NOT_FOUND && throwable.code() != HttpURLConnection.HTTP_NOT_MODIFIED) reporter.report(attempt, throwable)
                    // Only the first failure is retried, and only if the time skew adjuster accepts the response.
                    attempt == 1 && timeSkewAdjuster.adjustTimeSkew(throwable.rawResponse()!!)
                } else false
            }
    }
}
