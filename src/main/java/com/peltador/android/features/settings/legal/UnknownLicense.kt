package com.peltador.android.features.settings.legal

import kotlinx.serialization.Serializable

/**
 * A license the report could not match to an SPDX identifier: only its name and url are known.
 */
@Serializable
data class UnknownLicense(
    val name : String,
    val url : String
)
