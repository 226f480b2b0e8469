package com.peltador.android.home.domain.data

import type.VideoProductionType

/**
 * Story and ArticleFields calls go to commonHomeCard; the video-only fields live here.
 */
data class VideoCard(
    override val commonHomeCard: CommonHomeCardImpl,
    val cinemagraph: Boolean,
    val productionType: VideoProductionType,
    val transcript: String
) : BaseHomeCard(), Story by commonHomeCard, ArticleFields by commonHomeCard
