package com.peltador.android.resourcedownloader.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One use of a stored resource by a source (an asset, a program block or a global feed, by its
 * key). A resource that no row names any more is dropped by ResourceDao.deleteResourcesWithNoSources.
 */
@Entity(
    tableName = "sources",
    foreignKeys = [
        ForeignKey(
            entity = ResourceEntity::class,
            parentColumns = ["id"],
            childColumns = ["resourceId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("resourceId"), Index("sourceKey")],
)
data class SourceEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val resourceId: Long,
    val sourceKey: String,
)
