package unnamed

/** The personalized audio list the listening queue is filled from when the user's queue runs out. */
interface RecommendedAudioRepository {
    /** Whether the last stored fetch of the list is older than its expiration (or none was made). */
    suspend fun isRecommendedAudioStale(): Boolean

    /** The first [count] items of the list, fetched and stored; null when the fetch failed. */
    suspend fun fetchRecommendedAudio(count: Int): List<RecommendedAudio>?
}
