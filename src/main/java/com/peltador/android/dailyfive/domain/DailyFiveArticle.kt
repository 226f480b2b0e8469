package com.peltador.android.dailyfive.domain

/** A feed module of one article. */
data class DailyFiveArticle(val asset: DailyFiveAsset) : FeedItem()
