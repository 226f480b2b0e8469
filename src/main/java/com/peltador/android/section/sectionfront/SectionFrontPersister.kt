package com.peltador.android.section.sectionfront

import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.external.store3.base.Persister
import com.squareup.moshi.JsonAdapter
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import unnamed.PersisterStore

/**
 * Keeps the last fetched front of each section on disk as JSON, keyed by section (see recordName), so a front can
 * be shown offline. Disk work runs on the given dispatcher.
 */
class SectionFrontPersister(
    private val store: PersisterStore,
    private val adapter: JsonAdapter<SectionFront>,
    private val dispatcher: CoroutineDispatcher,
) : Persister<SectionFront, SectionFrontKey> {

    /** Empty when the section has no stored front. */
    override fun read(key: SectionFrontKey): Maybe<SectionFront> = rxMaybe(dispatcher) {
        store.read(key.sectionMeta.recordName)?.let { adapter.fromJson(it) }
    }

    override fun write(key: SectionFrontKey, raw: SectionFront): Single<Boolean> = rxSingle(dispatcher) {
        store.write(key.sectionMeta.recordName, adapter.toJson(raw))
        true
    }

    /** Whether a front of this section is stored, so that it can be opened without network. */
    suspend fun hasContentForOffline(meta: SectionMeta): Boolean = withContext(dispatcher) {
        store.contains(meta.recordName)
    }

    /**
     * The record a section's front is kept under: the section's name, or for a ribbon panel's front (whose meta has no
     * name) its collection key, or else its URI.
     */
    private val SectionMeta.recordName: String get() = name.ifEmpty { collectionKey ?: uri.orEmpty() }

    /** True when the section's front is stored on disk. */
    suspend fun persist(meta: SectionMeta): Boolean = hasContentForOffline(meta)
}
