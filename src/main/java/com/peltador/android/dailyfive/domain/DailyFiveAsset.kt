package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

/**
 * One asset of a feed module: the trending node it shows.
 */
@JsonClass(generateAdapter = true)
data class DailyFiveAsset(val item: BlockPayload)
