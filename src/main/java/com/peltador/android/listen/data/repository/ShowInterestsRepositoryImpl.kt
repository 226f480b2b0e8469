/*
 * Adapts an interests manager to two repository interfaces, narrowing its data to audio shows and
 * running every flow and suspend call on the injected dispatcher. Observers map followed or
 * available interests to ids, ShowInterest values or show ids. Refresh passes a download strategy
 * built from the force flag. Follow and unfollow turn the manager's callbacks into a Result.
 */
package com.peltador.android.listen.data.repository

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.interests.InterestsManager
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import unnamed.CuratedIdsRepository
import unnamed.CuratedShowsRepository
import unnamed.ShowInterest

class ShowInterestsRepositoryImpl constructor(
    private val dispatcher: CoroutineDispatcher,
    private val interestsManager: InterestsManager,
) : CuratedShowsRepository, CuratedIdsRepository {

    override fun observeFollowedInterestIds(): Flow<List<Int>> {
        // Maps each emitted list of followed interests to their ids, keeping the list order.
        return interestsManager.observeFollowedInterests()
            .map { list -> list.map { it.id } }
            .flowOn(dispatcher)
    }

    override fun observeAvailableShowInterests(): Flow<List<ShowInterest>> {
        // Fetch states whose data is null emit nothing here, so collectors see the initial empty
        // list and then only loaded, AUDIO-typed lists.
        return interestsManager.observeAvailableInterests(emptySet())
    .mapNotNull { fetchState ->
        fetchState.data?.second
            ?.filter { it.type == "AUDIO" }
            ?.map { ShowInterest(it.id, it.name, it.subtype) }
    }.onStart {
        // Emit an empty list before the first fetched result arrives.
        emit(listOf())
    }
    .flowOn(dispatcher)
    }

    override fun observeFollowedShows(): Flow<List<String>> {
        // Keeps only followed interests typed AUDIO whose data is an AudioInterest, and drops any
        // whose showId() is null.
        return interestsManager.observeFollowedInterests()
            .map { list -> list
                .filter { it.interestType == "AUDIO" }
                .mapNotNull { (it.data as? Interest.AudioInterest)?.showId() }
            }
            .flowOn(dispatcher)
    }

    override fun observeInterests(): Flow<List<InterestData>> {
        return interestsManager.observeAllInterests()
            .flowOn(dispatcher)
    }

    override fun refreshShowInterests(forceRefresh: Boolean): Flow<FetchState<Unit>> {
        val strategy = ParallelDownloadStrategy.fromForceRefresh(forceRefresh)
        // No completion callback is passed; progress is reported only through the returned flow.
        val callback: (() -> Unit)? = null
        return interestsManager.refreshInterests(strategy, callback).flowOn(dispatcher)
    }

    override suspend fun followShow(interestId: Int): Result<Unit> = withContext(dispatcher) {
        // The returned value is whatever result holds when followInterests returns. It is a
        // failure by default, and a success only if onSuccess has already run by then.
        var result: Result<Unit> = Result.failure(Exception("Failed to follow show"))
        interestsManager.followInterests(
            interestIds = listOf(interestId),
            onSuccess = { result = Result.success(Unit) },
            onFailure = { result = Result.failure(Exception("Failed to follow show")) }
        )
        result
    }

    override suspend fun unfollowShow(interestId: Int): Result<Unit> = withContext(dispatcher) {
        // Follows the same rule as followShow: the result stays a failure unless onSuccess runs
        // before unfollowInterest returns.
        var result: Result<Unit> = Result.failure(Exception("Failed to unfollow show"))
        interestsManager.unfollowInterest(
            interestId = interestId,
            onSuccess = { result = Result.success(Unit) },
            onFailure = { result = Result.failure(Exception("Failed to unfollow show")) }
        )
        result
    }
}
