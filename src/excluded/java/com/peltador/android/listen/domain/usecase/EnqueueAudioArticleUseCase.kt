package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Article
import unnamed.KeyValueStore2
import unnamed.QueueRepository

class EnqueueAudioArticleUseCase(
    private val dispatcher : CoroutineDispatcher,
    private val episodeRepository: KeyValueStore2,
    private val queueRepository: QueueRepository,
) {
    suspend operator fun invoke(article: Article): Boolean = withContext(dispatcher) {
        // A null rank counts as 0, which skips the length update below.
        val rank = article.rank ?: 0

        val episode = episodeRepository[article.key]
            ?: run {
                // Episode not stored yet: save the article and read it back.
                episodeRepository.save(article)
                // Still null after saving: return false before anything is queued.
                episodeRepository[article.key] ?: return@withContext false
            }

        // Fill in the stored length from the article when it is not set yet.
        if (episode.length <= 0L && rank > 0) {
            episodeRepository.setLong(article.key, rank)
        }

        // Reached only once an episode is stored under this key.
        queueRepository.add(episodeUri = article.key)

        true
    }
}
