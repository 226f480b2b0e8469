package com.peltador.android.interests

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.interests.db.InterestData
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.Clock

/**
 * The user's interests: the ones they follow, the previews of the ones they can follow, and
 * following and unfollowing. The followed ids and the interests themselves live in [cacheManager];
 * the previews and the server's list of followed ids are kept on disk under [fileDir] by
 * [CachedParallelStore]s, with their update times in [defaultSharedPrefs].
 */
class InterestsManager(
    internal val repository: InterestsRepository,
    internal val cacheManager: InterestsCacheManager,
    private val dispatcher: CoroutineDispatcher,
    fileDir: File,
    clock: Clock,
    defaultSharedPrefs: SharedPreferences,
) {
    private val interestPreviewsStore = CachedParallelStore<Set<Int>, List<InterestPreview>>(
        preferences = defaultSharedPrefs,
        clock = clock::nowMillis,
        baseDir = fileDir,
        name = "interest_previews",
        serializer = ListSerializer(InterestPreview.serializer()),
        fetch = { ids -> repository.fetchInterestPreviews(ids) },
    )

    private val userInterestsStore = CachedParallelStore<String, List<Int>>(
        preferences = defaultSharedPrefs,
        clock = clock::nowMillis,
        baseDir = fileDir,
        name = "user_interests",
        serializer = ListSerializer(Int.serializer()),
        fetch = { _ -> repository.fetchUserInterestIds() },
    )

    /** The previews of the interests that can be followed, paired with [currentInterestIds]. */
    fun observeAvailableInterests(currentInterestIds: Set<Int>): Flow<FetchState<Pair<Set<Int>, List<InterestPreview>>>> =
        interestPreviewsStore.load(
            strategy = ParallelDownloadStrategy.FETCH_IF_STALE,
            paramsProvider = { retrieveInterestPreviews(currentInterestIds) },
            currentData = null,
        ).map { state -> state.mapData { previews -> currentInterestIds to previews } }
            .flowOn(dispatcher)

    /** The followed interests that are cached, in the order they were followed. */
    fun observeFollowedInterests(): Flow<List<InterestData>> =
        combine(cacheManager.observeFollowedIds(), cacheManager.observeAllInterests()) { ids, interests ->
            val byId = interests.associateBy { it.id }
            ids.mapNotNull { byId[it] }
        }

    fun observeAllInterests(): Flow<List<InterestData>> = cacheManager.observeAllInterests()

    /**
     * Loads the user's followed ids as [strategy] says, saves them and hydrates the ones not
     * cached yet; [callback] runs after each successful load.
     */
    fun refreshInterests(strategy: ParallelDownloadStrategy, callback: (() -> Unit)?): Flow<FetchState<Unit>> =
        userInterestsStore.load(
            strategy = strategy,
            paramsProvider = { retrieveUserInterests() },
            currentData = null,
        ).map { state ->
            val ids = state.data
            if (ids != null) {
                addInterestsToUser(ids) {}
                if (state is FetchState.Success) {
                    callback?.invoke()
                }
            }
            state.mapData { }
        }.flowOn(dispatcher)

    /** Follows [interestIds] on the server, then caches them beside the ones already followed. */
    suspend fun followInterests(interestIds: List<Int>, onSuccess: () -> Unit, onFailure: () -> Unit) =
        withContext(dispatcher) {
            try {
                repository.addUserInterests(interestIds)
                // The server's list changed: the next refresh must fetch it rather than read the old copy.
                userInterestsStore.remove(retrieveUserInterests())
                addInterestsToUser((cacheManager.getFollowedIds() + interestIds).distinct(), onSuccess)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                addInterestsToUserError(e, onFailure)
            }
        }

    suspend fun unfollowInterest(interestId: Int, onSuccess: () -> Unit, onFailure: () -> Unit) =
        withContext(dispatcher) {
            try {
                repository.removeUserInterest(interestId)
                userInterestsStore.remove(retrieveUserInterests())
                cacheManager.removeInterest(interestId)
                onSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                removeInterestError(e, onFailure, interestId)
            }
        }

    suspend fun getUserInterestIds(): List<Int> = cacheManager.getFollowedIds()

    /** Drops every cached interest, followed id and preview. */
    suspend fun clearInterests() = withContext(dispatcher) {
        cacheManager.clear()
        userInterestsStore.remove(retrieveUserInterests())
    }

    /** Fetches one interest and adds it to the cache. */
    suspend fun hydrateInterest(interestId: Int) {
        cacheManager.cacheInterests(listOf(repository.fetchInterest(interestId)))
    }

    private fun <T, R> FetchState<T>.mapData(transform: (T) -> R): FetchState<R> = when (this) {
        is FetchState.Success -> FetchState.Success(transform(data))
        is FetchState.FetchingError -> FetchState.FetchingError(transform(data), message, error)
        is FetchState.LoadingInBackground -> FetchState.LoadingInBackground(transform(data))
        is FetchState.Error -> this
        is FetchState.Empty -> this
    }
}
