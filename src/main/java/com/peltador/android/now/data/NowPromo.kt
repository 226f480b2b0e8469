/*
 * A Moshi-serializable Now promo built by NowParser, with display settings, text fields, its
 * dispatch entries and an optional last-modified Instant.
 */
package com.peltador.android.now.data

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class NowPromo(
    val visible: Boolean,
    val maxItems: Int,
    val type: String,
    val greeting: String?,
    val content: String,
    val actionText: String?,
    val dispatchList: List<NowDispatch>,
    val hybridContent: String,
    val lastModified: Instant?)
