/*
 * Runs QueryExecutor with lambdas that count their own calls, to show which failures it retries. A
 * 403 ApolloHttpException is retried once, and a 500 fails on the first call; this holds for both
 * the Rx executeQuery and the suspending asyncQuery. A second 403 in a row is passed to the caller
 * unchanged.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.apollo.exception.SamizdatExceptionReporter
import com.peltador.apisign.TimeSkewAdjuster
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryExecutorTest {
    private val executor = QueryExecutor(SamizdatExceptionReporter(), TimeSkewAdjuster())

    /**
     * Builds the HTTP failure the executor inspects: a status, one fixed Date header and no body.
     */
    private fun rejected(status: Int) = ApolloHttpException(
        status, listOf(HttpHeader("Date", "Mon, 01 Jan 2001 00:00:00 GMT")), null, "HTTP $status",
    )

    @Test
    fun aRequestRejectedForItsClockIsSentOnceMoreAndOtherFailuresAreNot() {
        var calls = 0
        // The lambda fails only on its first call, so getting "front" after exactly two calls
        // proves one resubscription.
        val answer = executor.executeQuery {
            calls++
            if (calls == 1) Observable.error(rejected(403)) else Observable.just("front")
        }.blockingGet()
        assertEquals("front", answer)
        assertEquals(2, calls)

        calls = 0
        // test().await() blocks until the Observable ends, so the single recorded error can be
        // read afterwards.
        val failure = executor.executeQuery<String> { calls++; Observable.error(rejected(500)) }
            .test().await().errors().single()
        assertTrue(failure is ApolloHttpException)
        assertEquals(1, calls)
    }

    @Test
    fun aSecondClockRejectionReachesTheCaller() {
        var calls = 0
        val failure = runCatching {
            // Both attempts throw 403, so after the one retry the second exception comes out of
            // runBlocking with its status intact.
            runBlocking { executor.asyncQuery<String> { calls++; throw rejected(403) } }
        }.exceptionOrNull()
        assertEquals(403, (failure as ApolloHttpException).statusCode)
        assertEquals(2, calls)
    }
}
