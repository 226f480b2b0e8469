package com.peltador.android.api.cms

import unnamed.JsonClass

/**
 * slides has no default, so Moshi's generated adapter rejects input that lacks it.
 */
@JsonClass(generateAdapter = true)
data class Slideshow(val slides: List<Image>)
