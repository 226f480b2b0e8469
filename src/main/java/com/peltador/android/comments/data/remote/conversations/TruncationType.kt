package com.peltador.android.comments.data.remote.conversations

import com.peltador.android.comments.data.type.CommunityFeedTruncationType

/** How a feed shortens long comments: to a number of lines (CLAMP) or of characters (CHAR). */
enum class TruncationType {
    CLAMP,
    CHAR;

    companion object {
        /** The server's truncation type; an unknown one clamps. */
        fun fromApollo(type: CommunityFeedTruncationType): TruncationType =
            if (type == CommunityFeedTruncationType.CHAR) CHAR else CLAMP
    }
}
