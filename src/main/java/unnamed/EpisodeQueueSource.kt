package unnamed

import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.flow.Flow

/** The user's listening queue, in order, as it changes. */
interface EpisodeQueueSource {
    operator fun invoke(): Flow<List<Episode>>
}
