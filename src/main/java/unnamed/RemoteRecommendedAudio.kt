package unnamed

import com.peltador.android.listen.data.remote.models.episode.EpisodeApiWrap

/** One item of the recommended audio list: its episode and its tags by name. */
data class RemoteRecommendedAudio(
    val episode: EpisodeApiWrap,
    val tags: Map<String, String>,
)
