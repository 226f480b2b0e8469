/*
 * Gives the playback-muted setting as a flow that emits only when the value changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ObservePlaybackIsMutedUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val source: PlaybackSettingsSource,
) {
    /**
     * flowOn runs the source and the change check on dispatcher; the collector keeps its own
     * context.
     */
    operator fun invoke(): Flow<Boolean> =
        source.observePlaybackMuted().distinctUntilChanged().flowOn(dispatcher)
}
