package com.peltador.android.comments.data.module

/**
 * Marks the Moshi instance used by the comments data layer.
 */
@Retention(AnnotationRetention.BINARY)
annotation class CommentsMoshi
