package unnamed

import com.peltador.android.listen.domain.model.Episode

/** A recommended episode, stored, with the tags (tracking params) its list item came with. */
data class RecommendedAudio(
    val episode: Episode,
    val tags: Map<String, String>,
)
