package com.peltador.android.comments.data.module

/**
 * Marks the DataStore used by the comments data layer.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CommentsDataStore
