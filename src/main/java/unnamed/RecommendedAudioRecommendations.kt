package unnamed

/**
 * The auto-populated queue's recommendations, from the personalized audio list: more can be
 * fetched once the stored fetch has gone stale; a failed fetch gives none.
 */
class RecommendedAudioRecommendations(
    private val repository: RecommendedAudioRepository,
    private val count: Int = DEFAULT_COUNT,
) : RecommendationRepository {
    override suspend fun hasMore(): Boolean = repository.isRecommendedAudioStale()

    override suspend fun fetchRecommendations(): List<RecommendedEpisode> =
        repository.fetchRecommendedAudio(count).orEmpty().map { RecommendedEpisode(it.episode, it.tags) }

    companion object {
        /** How many items of the list one fetch asks for. */
        const val DEFAULT_COUNT = 10
    }
}
