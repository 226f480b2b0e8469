package unnamed

import com.peltador.android.growthui.common.models.DataConfigId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/**
 * The growth configs switched on, as the growth screens read them: each [DataConfigId] for which the remote
 * configuration holds a config, read from [this] when a first reader comes; the result is replayed to later readers.
 */
fun ConfigSource.dataConfigResults(dispatcher: CoroutineDispatcher): SharedFlow<DataConfigResult> =
    flow<DataConfigResult> {
        emit(DataConfigResult.Fetched(DataConfigId.values().filterTo(mutableSetOf()) { load(it) != null }))
    }.shareIn(CoroutineScope(dispatcher), SharingStarted.Lazily, replay = 1)
