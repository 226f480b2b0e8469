/*
 * Maps the GraphQL enum CommunityCommentView to Kotlin, keeping each constant's schema string in
 * rawValue.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.EnumType

/**
 * CommunityCommentView enumerates the valid ways
 * in which we can sort/filter comments.
 */
enum class CommunityCommentView(
    val rawValue: String,
) {
    ALL("ALL"),
    READER_PICKS("READER_PICKS"),
    NYT_PICKS("NYT_PICKS"),
    NYT_REPLIES("NYT_REPLIES"),
    // Auto generated constant for unknown enum values
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The schema type lists only the four known strings, because UNKNOWN__ exists only on the
         * client.
         */
        val type: EnumType = EnumType(
            name = "CommunityCommentView",
            values = listOf("ALL", "READER_PICKS", "NYT_PICKS", "NYT_REPLIES"),
        )

        /**
         * A new list is built on each read, and UNKNOWN__ is left out.
         */
        val knownEntries: List<CommunityCommentView>
            get() = listOf(
                ALL,
                READER_PICKS,
                NYT_PICKS,
                NYT_REPLIES,
            )

        /**
         * Searches all entries, including UNKNOWN__ itself, so an unrecognized string such as
         * "OLDEST" maps to UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): CommunityCommentView = entries.find{ it.rawValue == rawValue } ?: UNKNOWN__

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries")) public fun knownValues(): Array<CommunityCommentView> = knownEntries.toTypedArray()
    }
}
