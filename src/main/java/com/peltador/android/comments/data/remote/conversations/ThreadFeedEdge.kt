/*
 * Pairs a thread's info with a single Comment and the DisplayConfig that governs how it is shown.
 */
package com.peltador.android.comments.data.remote.conversations

import com.peltador.android.comments.data.remote.getallcomments.Comment

data class ThreadFeedEdge(
        val threadInfo: ThreadInfo,
        val comments: Comment,
        val displayConfig: DisplayConfig
)
