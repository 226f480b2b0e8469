/*
 * Defines a marker annotation with no parameters, kept at runtime for reflective lookup.
 */
package com.peltador.android.comments.data.module

@Retention(AnnotationRetention.RUNTIME)
annotation class CommentsURLProvider
