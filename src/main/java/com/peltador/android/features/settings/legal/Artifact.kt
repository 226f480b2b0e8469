package com.peltador.android.features.settings.legal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys map to renamed properties; missing license arrays decode as null instead of failing.
 */
@Serializable
data class Artifact(
    @SerialName("groupId")
    val key : String,
    @SerialName("artifactId")
    val name : String,
    val version : String,
    @SerialName("spdxLicenses")
    val licenses : Array<License>? = null,
    @SerialName("unknownLicenses")
    val unknownLicense : Array<UnknownLicense>? = null
)
