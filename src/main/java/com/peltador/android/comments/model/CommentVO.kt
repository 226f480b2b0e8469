/*
 * Holds one comment as a plain record, with its replies nested as a list of the same type, so that
 * a thread forms a tree.
 */
package com.peltador.android.comments.model

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that leaves keys out.
 * The Java Serializable supertype also allows standard Java object serialization, and each nested
 * reply is of this same type.
 */
@Serializable
data class CommentVO(
    val userID: Int? = null,
    val userDisplayName: String? = null,
    val userLocation: String? = null,
    val userTitle: String? = null,
    val userURL: String? = null,
    val trusted: Int? = null,
    val commentID: Int? = null,
    val status: String? = null,
    val commentSequence: Int? = null,
    val commentTitle: String? = null,
    val commentBody: String? = null,
    val createDate: Int? = null,
    val updateDate: Long? = null,
    val approveDate: Int? = null,
    val recommendations: Int = 0,
    val replyCount: Int? = null,
    val replies: List<CommentVO> = listOf(),
    val editorsSelection: Boolean = false,
    val parentID: Int = 0,
    val parentUserDisplayName: String = "",
    val depth: Int? = null,
    val commentType: String? = null,
    val recommendedFlag: Int = 0,
    val reportAbuseFlag: Int = 0,
    val permID: String? = null,
    val picURL: String? = null,
    val timespeople: Int? = null,
    val sharing: Int? = null
) : JavaSerializable
