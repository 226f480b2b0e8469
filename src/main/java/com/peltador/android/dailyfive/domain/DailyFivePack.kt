package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

/** A feed module of several articles shown together. */
@JsonClass(generateAdapter = true)
data class DailyFivePack(val assets: List<DailyFiveAsset>) : FeedItem()
