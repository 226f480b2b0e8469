package com.peltador.android.listen.data.local.db.mapper

import com.peltador.android.listen.domain.model.Episode
import unnamed.EpisodeEntity

/** The stored episode as the listen screens and the player read it; its image is the large promo. */
fun EpisodeEntity.toEpisode(): Episode = Episode(
    uri = uri,
    typeName = typeName,
    headline = headline,
    summary = summary,
    imageUrl = promoImageLarge,
    contentDescription = promoImageContentDescription,
    url = url,
    fileUrl = fileUrl,
    length = length.toLong(),
    firstPublished = firstPublished,
    secondsPlayed = secondsPlayed,
    showUri = showUri,
    audioUri = audioUri,
    mediaId = mediaId,
    bodyRaw = body,
    photoCredit = photoCredit,
    bylines = bylines,
    isMetered = isMetered,
    isSyntheticNarration = isSyntheticNarration,
    columnUrl = columnUrl,
    videoUri = videoUri,
    videoUrl = videoUrl,
)

fun List<EpisodeEntity>.toEpisodes(): List<Episode> = map { it.toEpisode() }
