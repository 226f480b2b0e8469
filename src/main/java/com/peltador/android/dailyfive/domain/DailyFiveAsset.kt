package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

/**
 * One asset of a feed module: the trending node it shows (one of the numbered node kinds, so its
 * reading needs the feed's own choice of kind).
 */
@JsonClass(generateAdapter = true)
data class DailyFiveAsset(val item: BlockPayload)
