package unnamed

import com.peltador.android.listen.domain.model.EpisodeAndShow

/** An episode as the details screen shows it, with its show (null when the episode has none). */
data class EpisodeDetailsUiModel(
    val episodeUri: String,
    val assetId: String,
    val headline: String,
    val imageUrl: String,
    val show: ShowMiniLockup?,
    val isSaveable: Boolean,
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
    )
