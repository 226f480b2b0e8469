/*
 * Carries one comment as the data of an Apollo GraphQL fragment: an immutable value with a nested
 * author record, paired dark and light colors, and visibility lists.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * acceptedAt is typed Any?, so it accepts whatever value the fragment supplies; replyIDs,
 * threadDepth and visible may each be null.
 */
data class GraphqlComment(
        val __typename: String,
        val id: String,
        val text: String,
        val replyToID: String?,
        val replyCount: Int,
        val replyIDs: List<String>?,
        val recommendedCount: Int,
        val author: Author,
        val timesPick: Boolean,
        val reporterReply: Boolean,
        val acceptedAt: Any?,
        val threadDepth: Int?,
        val visible: Visible?
) : Fragment.Data {

	/**
	 * Both strings are required and are stored as given, with no format check.
	 */
	data class AvatarColor(
			val dark: String,
			val light: String
	)

	data class ThreadLineColor(
			val dark: String,
			val light: String
	)

	data class Author(
			val avatarColor: AvatarColor,
			val threadLineColor: ThreadLineColor,
			val avatarURL: String?,
			val id: String,
			val isReporter: Boolean,
			val location: String?,
			val name: String?,
			val title: String?
	)

	/**
	 * Either list may be null independently of the other.
	 */
	data class Visible(
			val ALL: List<String>?,
			val NYT_REPLIES: List<String>?
	)

}
