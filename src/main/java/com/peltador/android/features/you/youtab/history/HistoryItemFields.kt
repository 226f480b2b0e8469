package com.peltador.android.features.you.youtab.history

import java.time.OffsetDateTime
import unnamed.MediaItem

// The history list's names for the columns of a reading-history row.

/** The asset's web url. */
internal fun MediaItem.getUri(): String = url

/** The asset's content uri. */
internal fun MediaItem.fileUri(): String = uri

internal fun MediaItem.getHeadline(): String = headline

internal fun MediaItem.fileType(): String? = imageUrl

internal fun MediaItem.getAssetUri(): String = summary

internal fun MediaItem.getContentType(): String = assetType

/** The section name. */
internal fun MediaItem.getDisplayTimestamp(): String = sectionName

/** The subsection name. */
internal fun MediaItem.fileName(): String = subSectionName

/** The kicker, the last fallback of a podcast item's byline. */
internal fun MediaItem.fileSize(): String? = kicker

/** When the reader last opened the asset. */
internal fun MediaItem.getDateCreated(): OffsetDateTime = lastAccessed
