package unnamed

import com.peltador.android.listen.domain.model.Episode

/** Builds "up next": the user's queue first, then the recommendations not already in it. */
class AudioQueueMerger {
    fun merge(queue: List<Episode>, recommended: List<Episode>): List<Episode> {
        val queued = queue.mapTo(HashSet()) { it.uri }
        return queue + recommended.filterNot { it.uri in queued }
    }
}
