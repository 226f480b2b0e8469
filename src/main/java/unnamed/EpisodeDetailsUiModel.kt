package unnamed

import com.peltador.android.listen.domain.model.EpisodeAndShow
import com.peltador.android.listen.domain.model.EpisodeBody

/**
 * An episode as the details screen shows it, with its show (null when the episode has none): its
 * summary and bylines, its stored progress and time left, and its body under the show's name and the
 * episode's headline.
 */
data class EpisodeDetailsUiModel(
    val episodeUri: String,
    val assetId: String,
    val headline: String,
    val imageUrl: String,
    val show: ShowMiniLockup?,
    val isSaveable: Boolean,
    val showName: String = show?.name.orEmpty(),
    val showUrl: String = "",
    val summary: String? = null,
    val subtitle: String? = null,
    val progress: Float = 0f,
    val durationLabel: String = "",
    val descriptionKicker: String? = show?.name,
    val descriptionHeadline: String = headline,
    val description: EpisodeBody = EpisodeBody(emptyList()),
    val hasActions: Boolean = true,
)

/** An episode can be saved once it has a url, the key of the local saved-articles table. */
fun EpisodeAndShow.mapToUiModel(): EpisodeDetailsUiModel =
    EpisodeDetailsUiModel(
        episodeUri = episode.uri,
        assetId = episode.uri,
        headline = episode.headline,
        imageUrl = episode.imageUrl,
        show = show?.let { ShowMiniLockup(it.uri, it.name, it.imageUrl) },
        isSaveable = episode.url.isNotBlank(),
        showUrl = show?.url.orEmpty(),
        summary = episode.summary,
        subtitle = episode.bylines,
        progress = episode.secondsPlayed.progressFraction(episode.length),
        durationLabel = episode.secondsPlayed.formatRemainingDuration(episode.length),
        description = episode.contentBlocks,
    )
