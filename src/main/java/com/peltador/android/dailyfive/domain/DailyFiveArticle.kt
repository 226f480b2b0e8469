package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

/** A feed module of one article. */
@JsonClass(generateAdapter = true)
data class DailyFiveArticle(val asset: DailyFiveAsset) : FeedItem()
