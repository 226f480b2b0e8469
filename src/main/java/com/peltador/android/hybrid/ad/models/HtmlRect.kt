/*
 * Mutable rectangle edges plus width and height, all defaulting to zero.
 */
package com.peltador.android.hybrid.ad.models

data class HtmlRect(var left: Float = 0f, var top: Float = 0f, var right: Float = 0f,
                    var bottom: Float = 0f, var width: Float = 0f, var height: Float = 0f)
