package com.peltador.android.comments.data.store

/** The key of [CommentsStore]: the article whose comment summary is wanted. */
data class CommentsStoreParams(
    val articleUrl: String,
)
