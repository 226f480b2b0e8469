/*
 * Mutable width and height pair, both defaulting to zero.
 */
package com.peltador.android.hybrid.ad.models

data class HtmlAdSize(var width: Float = 0f, var height: Float = 0f)
