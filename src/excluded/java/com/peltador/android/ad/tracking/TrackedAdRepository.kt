/*
 * Stores tracked ads in the database and starts a background purge as soon as an instance is
 * created, logging the deleted count or the failure. The purge removes entries older than two
 * days. save writes on the caller's thread, while groom returns a lazy Single that callers must
 * subscribe to themselves.
 */
package com.peltador.android.ad.tracking

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.Logger as AppLogger
import unnamed.Marker
import unnamed.Uploader

@SuppressLint("CheckResult", "RxLeakedSubscription")
class TrackedAdRepository(
    private val database: TrackedAdDatabase,
    private val uploader: Uploader,
    private val downloader: Marker
) {
    init {
        groom()
                .subscribeOn(Schedulers.io())
                .subscribe(DeleteCountConsumer, GroomErrorConsumer)
    }

    fun groom(): Single<Int> {
        return Single.fromCallable {
            // The cutoff is now minus 172,800,000 ms; for example, at 1,000,000,000,000 ms
            // anything stamped before 999,827,200,000 is removed.
            val olderThan = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)
            database.trackedAdDao.deleteOlderThan(olderThan)
        }
    }

    private object DeleteCountConsumer : Consumer<Int> {
        override fun accept(integer: Int) {
            AppLogger.logVerbose("Deleted $integer ads from the history.")
        }
    }

    private object GroomErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.logDebugWithThrowable(e, "Grooming failed due to ${e.message}")
        }
    }

    fun save(ad: TrackedAd) {
        database.trackedAdDao.insert(ad)
    }

    companion object
}
