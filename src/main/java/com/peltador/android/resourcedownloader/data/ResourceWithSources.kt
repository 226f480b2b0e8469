package com.peltador.android.resourcedownloader.data

import androidx.room.Embedded
import androidx.room.Relation

/** A stored resource with the sources that use it. */
data class ResourceWithSources(
    @Embedded val resource: ResourceEntity,
    @Relation(parentColumn = "id", entityColumn = "resourceId")
    val sources: List<SourceEntity>,
)
