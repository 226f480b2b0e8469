/*
 * A DailyFiveItem for a games entry, with an optional lastModified instant and a numeric sourceId.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class GamesNode(
    override val uri: String,
    override val url: String,
    override val headline: String,
    override val summary: String,
    val lastModified: Instant?,
    val sourceId: Long
) : DailyFiveItem() {
    /**
     * Games nodes have no image and are never live.
     */
    override val image: Image? = null
    override val isLive: Boolean = false
}
