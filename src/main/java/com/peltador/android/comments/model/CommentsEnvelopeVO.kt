/*
 * Serializable wrapper around a required results object; decoding fails when that field is absent.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

@Serializable
data class CommentsEnvelopeVO(
    val results: ResultsVO
)
