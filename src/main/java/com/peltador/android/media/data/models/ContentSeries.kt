/*
 * Series name and display name, both nullable, read by a generated Moshi adapter.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSeries(val name: String?, val displayName: String?)
