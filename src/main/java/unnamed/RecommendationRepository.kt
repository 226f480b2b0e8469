package unnamed

/** The recommended episodes for the listening queue. */
interface RecommendationRepository {
    /** Whether more recommendations can be fetched than were fetched last. */
    suspend fun hasMore(): Boolean

    suspend fun fetchRecommendations(): List<RecommendedEpisode>
}
