/*
 * Saves programs in a local database keyed by ProgramParams and acts as the persistence layer for
 * a store. read emits the saved program or completes empty, write inserts its blocks, and clear
 * deletes the key's rows. getRecordState compares the stored insert time with a configurable
 * expiry window, so the caller can tell stale data from fresh. Each write reads the burst feature
 * flag and filters blocks through NowBurstsUriValidator before inserting.
 */
package com.peltador.android.apollo

import com.peltador.android.external.store3.base.Clearable
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.base.RecordProvider
import com.peltador.android.external.store3.base.RecordState
import com.peltador.android.proxy.RtpBurstFeatureFlagProxy
import com.peltador.android.room.home.ProgramAssetDatabase
import io.reactivex.Maybe
import io.reactivex.Single
import org.threeten.bp.Instant
import java.util.concurrent.TimeUnit

class ProgramPersister(
        private val database: ProgramAssetDatabase,
        private val expirationDuration: Long,
        private val expirationUnit: TimeUnit,
        private val rtpBurstFeature: RtpBurstFeatureFlagProxy
) : Persister<PersistedProgram, ProgramParams>, RecordProvider<ProgramParams>, Clearable<ProgramParams> {


    override fun clear(key: ProgramParams) {
        database.dao.delete(key)
    }

    // A record inserted before (now - expiration) is stale.
    override fun getRecordState(key: ProgramParams): RecordState {
        val record = database.dao.getRecord(key)
        return record?.let {
            // For example, with a 10-minute expiry a record inserted 15 minutes ago is before the
            // cutoff and is STALE, while one inserted 5 minutes ago is FRESH.
            val wontBeStaleAfter = Instant
                    .now()
                    .minusMillis(expirationUnit.toMillis(expirationDuration))
            if (it.insertDate < wontBeStaleAfter) {
                RecordState.STALE
            } else {
                RecordState.FRESH
            }
        } ?: RecordState.MISSING
    }

    override fun read(key: ProgramParams): Maybe<PersistedProgram> =
            Maybe.create { emitter ->
                database.dao.getProgram(key)?.let {
                    emitter.onSuccess(it)
                } ?: emitter.onComplete()
            }

    override fun write(key: ProgramParams, raw: PersistedProgram): Single<Boolean> =
            Single.fromCallable {
                // fetch() is called on every write, before isRtpBurst is read.
                rtpBurstFeature.fetch()
                val isRtpBurst = rtpBurstFeature.isRtpBurst

                // Now burst cards are only kept when the RTP burst feature is on.
                database.dao.insert(key, raw.blocks) {
                    // A block is kept if the flag is on or its uri is not in the now-burst list.
                    isRtpBurst || !NowBurstsUriValidator.isNowInteractive(it.uri)
                }
                // Emits true once insert returns; an exception thrown inside the callable becomes
                // the Single's error.
                true
            }


}
