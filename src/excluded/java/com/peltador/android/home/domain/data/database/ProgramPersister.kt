/*
 * Stores and reads program data per request through the database dao, and tells a caching store
 * whether a record is missing, stale or fresh. recordState compares the record's update time with
 * now minus the configured expiration. load wraps the dao read in a Maybe that completes empty
 * when nothing is stored. write replaces the stored blocks through a card filter. Every dao call
 * also passes the HTML persister.
 */
package com.peltador.android.home.domain.data.database

import com.peltador.android.external.store3.base.RecordState

import com.peltador.android.home.domain.data.CardEmbeddedInteractive

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant

import unnamed.DataPersister
import unnamed.Deleter
import unnamed.NowBurstsUriValidator
import unnamed.ProgramData
import unnamed.ProgramHtmlPersister
import unnamed.RecordStateProvider
import com.peltador.android.home.domain.data.graphql.ProgramParams as StoreRequest

class ProgramPersister(
    private val database: ProgramAssetDatabase,
    private val expirationDuration: Long,
    private val expirationUnit: TimeUnit,
    private val programHtmlPersister: ProgramHtmlPersister
) : DataPersister<ProgramData, StoreRequest>,
    RecordStateProvider<StoreRequest>,
    Deleter<StoreRequest> {

    override fun delete(key: StoreRequest) {
        database.dao().deleteProgram(key, programHtmlPersister)
    }

    override fun recordState(key: StoreRequest): RecordState {
        val record = database.dao().getRecord(key) ?: return RecordState.MISSING

        // The expiration is turned into milliseconds, so 10 MINUTES gives 600000 ms and a record
        // older than ten minutes is stale.
        val staleThreshold = Instant.now().minusMillis(TimeUnit.MILLISECONDS.convert(expirationDuration, expirationUnit))

        // The comparison is strict, so a record updated exactly at the threshold still counts as
        // fresh.
        return if (record.updatedAt < staleThreshold) {
            RecordState.STALE
        } else {
            RecordState.FRESH
        }
    }

    override fun load(key: StoreRequest): Maybe<ProgramData> {
        return Maybe.create { emitter ->
            val program = database.dao().loadProgram(key, programHtmlPersister)
            if (program == null) {
                emitter.onComplete() // Maybe terminology for no value
            } else {
                emitter.onSuccess(program)
            }
        }
    }

    override fun write(
        key: StoreRequest,
        raw: ProgramData
    ): Single<Boolean> {
        return Single.fromCallable {
            // Keeps burst interactives and any card that is not a Now interactive
            database.dao().replaceProgram(key, raw.blocks, programHtmlPersister) { assetCard ->
                val cardEmbeddedInteractive = assetCard.media as? CardEmbeddedInteractive
                // A card whose media is not an embedded interactive counts as not burst, so it is
                // kept only if its uri is not a Now interactive.
                cardEmbeddedInteractive?.isBurst ?: false || !NowBurstsUriValidator.isNowInteractive(assetCard.uri)
            }
            // The result is true whenever replaceProgram returns; an exception from the dao fails
            // the Single instead.
            true
        }
    }
}
