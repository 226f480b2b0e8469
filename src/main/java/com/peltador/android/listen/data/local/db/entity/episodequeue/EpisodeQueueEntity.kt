package com.peltador.android.listen.data.local.db.entity.episodequeue

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.EpisodeEntity

/**
 * One episode of the listen queue, linked to the episodes before and after it (null at either end
 * of the queue). The episode must be stored in the episodes table.
 */
@Entity(
    tableName = "episode_queue",
    foreignKeys = [
        ForeignKey(
            entity = EpisodeEntity::class,
            parentColumns = ["uri"],
            childColumns = ["episodeUri"],
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [Index("episodeUri")],
)
data class EpisodeQueueEntity(
    @PrimaryKey val episodeUri: String,
    val nextEpisodeUri: String?,
    val previousEpisodeUri: String?,
) {
    // The queue repository's names for the three columns.
    val uri: String get() = episodeUri
    val nextUri: String? get() = nextEpisodeUri
    val previousUri: String? get() = previousEpisodeUri
}
