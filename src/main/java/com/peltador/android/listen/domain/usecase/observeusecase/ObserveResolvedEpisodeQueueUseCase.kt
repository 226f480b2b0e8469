/*
 * Turns the raw episode queue into a stream of episodes paired with their shows, and starts
 * background fetches for missing data as it goes. On each queue emission, episodes near the head
 * of the queue that lack a show URI get a forced episode refetch, and show URIs near the head get
 * a show fetch. Each fetch is launched on the injected scope, and a URI is not launched again
 * while its fetch is in flight or after it has succeeded. The emitted lists come from observing
 * the shows for every show URI in the queue.
 */
package com.peltador.android.listen.domain.usecase.observeusecase

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Show
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchEpisodeUseCase
import com.peltador.android.listen.domain.usecase.fetchusecase.FetchShowByIdUseCase
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import unnamed.EpisodeQueueSource
import unnamed.EpisodeRepository
import unnamed.ListenRepository
import unnamed.Logger
import unnamed.ResolvedEpisode

@OptIn(ExperimentalCoroutinesApi::class)
class ObserveResolvedEpisodeQueueUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
    private val episodeQueueSource: EpisodeQueueSource,
    private val repository: ListenRepository,
    private val episodeRepository: EpisodeRepository,
    private val fetchShowByIdUseCase: FetchShowByIdUseCase,
    private val fetchEpisodeUseCase: FetchEpisodeUseCase,
) {

    /**
     * Holds show URIs whose fetch is in flight or has succeeded. It is a concurrent set because
     * launched coroutines remove entries while the flow adds them.
     */
    private val showFetchIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Holds episode URIs whose refetch is in flight or has succeeded, under the same rules as
     * showFetchIds.
     */
    private val episodeRefetchIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * transformLatest cancels the previous show observation when a new queue arrives, but fetches
     * already launched on scope keep running. For a queue of 10 episodes, only the first 6 can
     * trigger fetches, while all 10 are resolved.
     */
    operator fun invoke(): Flow<List<ResolvedEpisode>> =
        episodeQueueSource().transformLatest { rawQueue ->
            val prefetchWindow = rawQueue.take(SHOW_FETCH_WINDOW)
            // Thin episodes are those with no show URI that are not synthetic narration.
            prefetchWindow.thinEpisodeUris()
                .takeNotYetProcessed(episodeRefetchIds)
                .forEach { uri -> launchEpisodeRefetch(uri) }
            prefetchWindow.showUris()
                .takeNotYetProcessed(showFetchIds)
                .forEach { uri -> launchShowFetch(uri) }

            // An episode whose show is not in the map yet gets a null show. Each new show map
            // rebuilds the whole list.
            emitAll(
                showsByUri(rawQueue.showUris()).map { show ->
                    rawQueue.map { episode ->
                        ResolvedEpisode(episode = episode, show = episode.showUri?.let { show[it] })
                    }
                }
            )
        }.flowOn(dispatcher)

    // Keeps only the URIs not attempted yet and marks them as attempted.
    private fun List<String>.takeNotYetProcessed(processed: MutableSet<String>): List<String> =
        filter { processed.add((it)) }

    private fun launchShowFetch(uri: String) = fetchOnce(
        uri = uri,
        processed = showFetchIds,
        label = "fetch show",
        isSuccess = Companion::showFetchSucceeded,
        fetch = { fetchShowByIdUseCase(uri, forceRefresh = false).last() },
    )

    private fun launchEpisodeRefetch(uri: String) = fetchOnce(
        uri = uri,
        processed = episodeRefetchIds,
        label = "re-fetch episode",
        isSuccess = Companion::episodeRefetchSucceeded,
        fetch = { refetchKeepingLength(uri) },
    )

    private fun fetchOnce(
        uri: String,
        processed: MutableSet<String>,
        label: String,
        isSuccess: (FetchState<*>) -> Boolean,
        fetch: suspend () -> FetchState<*>,
    ) {
        // The fetch runs on the injected scope, so it outlives the transformLatest block that
        // started it.
        scope.launch {
            var succeeded = false
            try {
                val state = fetch()
                succeeded = isSuccess(state).also { ok ->
                    if (!ok) logFetchFailure("failed to $label $uri", state.failureTrace())
                }
            } catch (cause: CancellationException) {
                // Cancellation is rethrown rather than logged as a failure. The finally block
                // still removes the URI so it can be tried again.
                throw cause
            } catch (cause: Exception) {
                logFetchFailure("failed to $label $uri", cause)
            } finally {
                // Unsuccessful attempts are forgotten so a later emission can retry them.
                if (!succeeded) processed.remove(uri)
            }
        }
    }

    private fun logFetchFailure(label: String, trace: Throwable?) {
        val message = "$LOG_TAG $label"
        if (trace != null) Logger.logFailure(trace, message) else Logger.log(message)
    }

    /**
     * Only the two error variants carry a throwable. For any other failing state, only the message
     * is logged.
     */
    private fun FetchState<*>.failureTrace(): Throwable? = when (this) {
        is FetchState.Error -> error
        is FetchState.FetchingError -> error
        else -> null
    }

    // Re-fetches the episode and, on success, restores the length stored before the refetch.
    private suspend fun refetchKeepingLength(uri: String): FetchState<*> {
        // A missing episode or a null length yields 0, which skips the restore below.
        val originalLength = episodeRepository.getEpisode(uri)?.length ?: 0L
        val state = fetchEpisodeUseCase(uri, forceRefresh = true).last()
        // For example, a stored length of 1800 followed by a Success result patches 1800 back. A
        // failed refetch or a stored length of 0 patches nothing.
        if (episodeRefetchSucceeded(state) && originalLength > 0) {
            episodeRepository.patchEpisodeLength(uri, originalLength)
        }
        return state
    }

    /**
     * Blank URIs are dropped, and distinct makes each show be fetched and observed only once.
     */
    private fun List<Episode>.showUris(): List<String> =
        mapNotNull { it.showUri?.takeIf(String::isNotBlank) }.distinct()

    /**
     * An empty URI list skips the repository. If the show flow fails, the error is logged and one
     * empty map is emitted, so episodes still come out with null shows.
     */
    private fun showsByUri(uris: List<String>): Flow<Map<String, Show>> =
        if (uris.isEmpty()) flowOf(emptyMap()) else repository.observeShows(uris)
            .map { shows -> shows.associateBy(Show::uri) }
            .catch { cause ->
                Logger.logFailure(cause, "$LOG_TAG show lookup FAILED")
                emit(emptyMap())
            }

    private fun List<Episode>.thinEpisodeUris(): List<String> =
        filter { it.showUri == null && !it.isSyntheticNarration }.map(Episode::uri)

    private companion object {
        private const val LOG_TAG = "[ObserveResolvedEpisodeQueueUseCase]"
        // This is the number of queue entries from the head that are checked for fetches.
        private const val SHOW_FETCH_WINDOW = 6

        // Any state other than Error counts as success, which is looser than the episode
        // check below.
        fun showFetchSucceeded(state: FetchState<*>): Boolean = state !is FetchState.Error

        // Only Success counts, so a refetch that ends in any other state is forgotten and retried
        // on a later emission.
        fun episodeRefetchSucceeded(state: FetchState<*>): Boolean = state is FetchState.Success
    }
}
