package com.peltador.android.listen.data.local.db.entity.episodequeue

import androidx.room.Embedded
import androidx.room.Relation
import unnamed.EpisodeEntity

/** A queue row with the stored episode it names. */
data class EpisodeQueueWithEpisode(
    @Embedded val episodeQueue: EpisodeQueueEntity,
    @Relation(parentColumn = "episodeUri", entityColumn = "uri")
    val episode: EpisodeEntity,
) {
    val queueEntity: EpisodeQueueEntity get() = episodeQueue
}
