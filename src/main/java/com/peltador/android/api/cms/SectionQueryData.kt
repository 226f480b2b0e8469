/*
 * Serializable query settings: a required query type and an optional parameter.
 */
package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

@Serializable
data class SectionQueryData(
    val queryType: SectionQueryType,
    val queryParam: String? = null
)
