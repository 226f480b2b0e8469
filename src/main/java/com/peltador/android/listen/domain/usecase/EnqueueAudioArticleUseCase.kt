package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.AudioArticle
import unnamed.EpisodeParams
import unnamed.EpisodeRepository
import unnamed.QueueRepository

class EnqueueAudioArticleUseCase(
    private val dispatcher : CoroutineDispatcher,
    private val episodeRepository: EpisodeRepository,
    private val queueRepository: QueueRepository,
) {
    suspend operator fun invoke(article: AudioArticle): Boolean = withContext(dispatcher) {
        // A null rank counts as 0, which skips the length update below.
        val rank = article.length ?: 0L

        val episode = episodeRepository.getEpisode(article.episodeUri)
            ?: run {
                // Episode not stored yet: save the article and read it back.
                episodeRepository.cacheAudioArticle(article)
                // Still null after saving: return false before anything is queued.
                episodeRepository.getEpisode(article.episodeUri) ?: return@withContext false
            }

        // Fill in the stored length from the article when it is not set yet.
        if (episode.length <= 0L && rank > 0) {
            episodeRepository.patchEpisodeLength(article.episodeUri, rank)
        }

        // Reached only once an episode is stored under this key.
        queueRepository.add(episodeUri = article.episodeUri)

        true
    }

    /** Queues the episode [params] describe, as [invoke] does for an [AudioArticle]. */
    suspend fun enqueue(params: EpisodeParams): Boolean = invoke(params.toAudioArticle())
}
