/*
 * Wraps a MetaResultsVO under the serialized key results for decoding.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

@Serializable
data class CommentMetadataEnvelopeVO(val results: MetaResultsVO)
