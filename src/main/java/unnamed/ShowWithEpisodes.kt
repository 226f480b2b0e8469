package unnamed

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Show

/**
 * A show with its episodes, newest first, as ObserveShowAndEpisodeListUseCase emits it.
 */
data class ShowWithEpisodes(val show: Show, val episodes: List<Episode>)
