/*
 * Contract for paging recently viewed assets and recording a view.
 */
package com.peltador.android.recentlyviewed

import com.peltador.android.recentlyviewed.room.RecentlyViewedAsset
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import org.threeten.bp.OffsetDateTime
import androidx.paging.PagedList

interface RecentlyViewedSource {
    fun loadPage(page: Int): Flowable<PagedList<RecentlyViewedAsset>>

    /**
     * When omitted, timestamp is the current time at the call.
     */
    fun registerViewedAsset(
        asset: RecentlyViewedAsset,
        timestamp: OffsetDateTime = OffsetDateTime.now()
    ): Disposable
}
