/*
 * Carries the fields of a comment to be written, as a serializable data class whose every field
 * defaults to null, zero or false.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable

/**
 * Callers can supply any subset of fields; kotlinx Json leaves default-valued fields out of the
 * encoded output unless encodeDefaults is enabled.
 */
@Serializable
data class WriteCommentRequest(
    val userID: String? = null,
    val userEmail: String? = null,
    val userDisplayName: String? = null,
    val userLocation: String? = null,
    val url: String? = null,
    val parentID: Int = 0,
    val commentBody: String? = null,
    val notifyViaEmailOnApproval: Boolean = false,
    val assetTaxonomy: String? = null,
    val commentType: String? = null
)
