package unnamed

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Show

/** A queued episode paired with its show; the show is null while it is not stored. */
data class ResolvedEpisode(val episode: Episode, val show: Show?)
