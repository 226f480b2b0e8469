/*
 * Holds an image's optional list of crops, which is null when the JSON has none.
 */
package com.peltador.android.api.cms

import com.peltador.android.resourcedownloader.model.HybridCrop
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridImage(val crops: List<HybridCrop>? = null)
