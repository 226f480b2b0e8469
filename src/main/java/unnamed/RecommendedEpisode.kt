package unnamed

import com.peltador.android.listen.domain.model.Episode

/** A recommended episode with the recommendation's reporting params (the algorithms that chose it). */
data class RecommendedEpisode(
    val episode: Episode,
    val params: Map<String, String> = emptyMap(),
)
