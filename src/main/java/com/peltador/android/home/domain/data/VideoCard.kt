/*
 * Defines a video home card whose story and article fields are delegated to its shared common
 * card, plus checks for tragedy-sensitive videos and 9:16 vertical videos.
 */
package com.peltador.android.home.domain.data

import type.Sensitivity
import type.VideoProductionType

val CardVideo.isTragedy: Boolean
    get() = sensitivity == Sensitivity.TRAGEDY

/**
 * Exact string match, so any other spelling of the ratio counts as not vertical.
 */
val CardVideo.isVertical: Boolean
    get() = "9:16" == aspectRatio

data class VideoCard(
    override val commonHomeCard: CommonHomeCardImpl,
    val cinemagraph: Boolean,
    val productionType: VideoProductionType,
    val transcript: String
) : BaseHomeCard(), Story by commonHomeCard, ArticleFields by commonHomeCard
