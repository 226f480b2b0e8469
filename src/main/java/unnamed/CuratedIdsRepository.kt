package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The ids of the interests the reader follows, which select the curated shows of the listen and
 * shows tabs.
 */
interface CuratedIdsRepository {
    fun observeFollowedInterestIds(): Flow<List<Int>>

    /** The same ids under the name ObserveCuratedShowsUseCase calls. */
    fun observeCuratedIds(): Flow<List<Int>> = observeFollowedInterestIds()
}
