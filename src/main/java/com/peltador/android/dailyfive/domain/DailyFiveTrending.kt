/*
 * Feed item bundling non-null channel and asset lists; Moshi generates its JSON adapter.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyFiveTrending(val channels: List<DailyFiveChannel>, val assets: List<DailyFiveAsset>) :
  FeedItem()
