package com.peltador.android.home.domain.data.fpc

import unnamed.JsonName

enum class MediaEmphasis {
    /**
     * JSON values are lowercase; Kotlin constant names differ.
     */
    @JsonName(name = "none")
    None,
    @JsonName(name = "medium")
    Medium,
    @JsonName(name = "maximum")
    Maximum;

    /**
     * Maps by uppercased name, e.g. Medium to MEDIUM; valueOf throws IllegalArgumentException if
     * missing.
     */
    fun toApolloMediaEmphasis() =
        type.MediaEmphasis.valueOf(name.toUpperCase())
}
