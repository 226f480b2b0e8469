/*
 * Badge text and a visibility flag, hidden with empty text by default.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class BadgeDetailsData(val text: String = "", val isVisible: Boolean = false)
