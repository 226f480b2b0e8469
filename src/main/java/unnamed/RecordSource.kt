package unnamed

import com.peltador.android.external.store3.base.Clearable
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.base.RecordProvider
import com.peltador.android.external.store3.base.RecordState
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okio.BufferedSource

/**
 * A store's persister over a [RecordCache]: each key is kept as one record under the name
 * [keyMapper] gives it. A record older than [earliestTimeValidation] [unit]s is stale.
 */
open class RecordSource<Key : Any>(
    private val recordCache: RecordCache,
    private val keyMapper: (Key) -> String,
    private val earliestTimeValidation: Long,
    private val unit: TimeUnit,
) : Persister<BufferedSource, Key>, RecordProvider<Key>, Clearable<Key> {

    /** The kept record, or nothing when there is none. */
    override fun read(key: Key): Maybe<BufferedSource> =
        Maybe.fromCallable { recordCache.getRecord(keyMapper(key)) }

    /** Keeps [raw] (read to its end) as the key's record. */
    override fun write(key: Key, raw: BufferedSource): Single<Boolean> = Single.fromCallable {
        recordCache.putRecord(keyMapper(key), raw)
        true
    }

    override fun getRecordState(key: Key): RecordState =
        recordCache.getRecordState(unit, earliestTimeValidation, keyMapper(key))

    override fun clear(key: Key) {
        recordCache.remove(keyMapper(key))
    }
}
