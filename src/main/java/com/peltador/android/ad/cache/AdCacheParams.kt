/*
 * Groups the dependencies an ad cache needs, including two RxJava schedulers, into one immutable
 * value.
 */
package com.peltador.android.ad.cache

import com.peltador.android.ad.AdClientFactory
import com.peltador.android.ad.AdTargetingDecorator
import com.peltador.android.ad.alice.AliceRepository
import com.peltador.android.latestfeed.feed.FeedStore
import io.reactivex.Scheduler

/**
 * Being a data class, its equality and copy come from all six properties.
 */
data class AdCacheParams(
    val feedStore: FeedStore,
    val adClientFactory: AdClientFactory,
    val mainScheduler: Scheduler,
    val ioScheduler: Scheduler,
    val aliceHelper: AliceRepository,
    val pageLevelAdConfig: AdTargetingDecorator
)
