/*
 * Moshi-serializable slideshow holding an ordered list of Image slides.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slideshow(val slides: List<Image>)
