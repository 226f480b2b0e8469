package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.remote.getallcomments.Comment

// Simple data class to hold the result and cursor info
data class PageResult(
    val hasNextPage: Boolean,
    val endCursor: String?,
    val comments: List<Comment>
)
