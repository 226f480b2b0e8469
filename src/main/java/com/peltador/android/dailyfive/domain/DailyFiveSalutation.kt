/*
 * Feed item with a nullable headline and summary, parsed from JSON by Moshi.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyFiveSalutation(val headline: String?, val summary: String?) : FeedItem()
