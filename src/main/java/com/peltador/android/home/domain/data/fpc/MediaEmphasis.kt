/*
 * Enum read from lowercase JSON names; it converts to type.MediaEmphasis by its upper-cased
 * constant name.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.Json
enum class MediaEmphasis {
    @Json(name = "none")
    None,
    @Json(name = "medium")
    Medium,
    @Json(name = "maximum")
    Maximum;

    fun toApolloMediaEmphasis() =
        type.MediaEmphasis.valueOf(name.uppercase())
}
