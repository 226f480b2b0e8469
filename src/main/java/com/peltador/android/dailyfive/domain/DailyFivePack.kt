package com.peltador.android.dailyfive.domain

/** A feed module of several articles shown together. */
data class DailyFivePack(val assets: List<DailyFiveAsset>) : FeedItem()
