/*
 * A Moshi-serializable dispatch entry with a headline, a label and an Instant timestamp.
 */
package com.peltador.android.now.data

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class NowDispatch(
    val headlineText: String,
    val label: String,
    val timestamp: Instant)
