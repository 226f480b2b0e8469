package com.peltador.android.interests.db

import kotlinx.serialization.Serializable

/** Where saved books or movies come from: the source's name and its link. */
@Serializable
data class SourceData(
    val name: String,
    val url: String,
)
