/*
 * Mutable status holder with a numeric code that defaults to 0 and an optional message.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal class LinkResponseMeta {
    var code: Int = 0
    var msg: String? = null
}
