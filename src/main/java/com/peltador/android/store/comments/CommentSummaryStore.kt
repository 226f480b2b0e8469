/*
 * Loads comment summaries by article URL through CommentFetcher and exposes them as suspend calls,
 * an Observable and a count Single. From construction on, each entitlement change emitted by
 * ECommClient calls clear() on the store, and so does an error on that stream. The count path
 * turns every failure into 0, while tryGetCommentSummary turns only a missing element into null.
 */
package com.peltador.android.store.comments

import com.peltador.android.comments.CommentFetcher
import com.peltador.android.comments.model.CommentSummary
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import io.reactivex.Observable
import io.reactivex.Single
import java.util.NoSuchElementException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import unnamed.BaseStore
import unnamed.LoggingDisposableObserver as TaggedObserver

class CommentSummaryStore(
    fetcher: CommentFetcher,
    eCommClient: ECommClient
) : BaseStore<CommentSummary, String>({ rxSingle { fetcher.getCommentSummary(it) } }) {

    init {
        subscribeToEntitlements(eCommClient)
    }

    private fun subscribeToEntitlements(eCommClient: ECommClient) {
        eCommClient
            .entitlementChanges()
            .subscribe(object : TaggedObserver<Boolean>(CommentSummaryStore::class.java) {
                // An error ends the entitlement stream, so this is the last clear that stream can
                // trigger.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    clear()
                }

                override fun onNext(t: Boolean) {
                    clear()
                }
            })
    }

    // A null total and any failure both become 0, including the empty-URL check; e.g. a summary
    // with totalCommentsFound null gives a Single of 0.
    fun getCommentCountFromSummary(articleUrl: String): Single<Int> =
        getCommentSummaryObservable(articleUrl)
            .map { it.totalCommentsFound ?: 0 }
            .onErrorReturn {
                NYTLogger.i(it, "Failed to get comment summary")
                0
            }
            .singleOrError()

    suspend fun getCommentSummary(articleUrl: String): CommentSummary {
        // An empty URL throws IllegalStateException before the store is asked.
        check(articleUrl.isNotEmpty()) { "Article Url is empty" }
        return get(articleUrl).await()
    }

    fun getCommentSummaryObservable(articleUrl: String): Observable<CommentSummary> =
        rxSingle { getCommentSummary(articleUrl) }.toObservable()

    // Only NoSuchElementException becomes null; every other failure reaches the caller.
    suspend fun tryGetCommentSummary(articleUrl: String): CommentSummary? = try {
        get(articleUrl).await()
    } catch (e: NoSuchElementException) {
        NYTLogger.d(e.toString())
        null
    }
}
