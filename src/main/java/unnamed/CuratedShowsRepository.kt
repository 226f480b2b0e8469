package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.interests.db.InterestData
import kotlinx.coroutines.flow.Flow

/**
 * The podcast shows a reader can follow, backed by the interests service (AUDIO interests).
 * Implemented by ShowInterestsRepositoryImpl.
 */
interface CuratedShowsRepository {
    /** Every AUDIO interest offered, as shows; starts with an empty list. */
    fun observeAvailableShowInterests(): Flow<List<ShowInterest>>

    /** Show ids of the followed AUDIO interests. */
    fun observeFollowedShows(): Flow<List<String>>

    fun observeInterests(): Flow<List<InterestData>>

    fun refreshShowInterests(forceRefresh: Boolean): Flow<FetchState<Unit>>

    suspend fun followShow(interestId: Int): Result<Unit>

    suspend fun unfollowShow(interestId: Int): Result<Unit>
}
