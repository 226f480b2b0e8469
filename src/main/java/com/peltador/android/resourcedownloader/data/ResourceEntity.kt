package com.peltador.android.resourcedownloader.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One downloaded resource: the url it was fetched from and the file it was stored in. A url is
 * stored once, whatever the number of sources that use it.
 */
@Entity(
    tableName = "resources",
    indices = [Index(value = ["url"], unique = true)],
)
data class ResourceEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String,
    val fileName: String?,
)
