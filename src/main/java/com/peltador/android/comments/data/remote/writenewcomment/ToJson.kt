/*
 * Runtime-visible marker for value parameters, such as WriteNewCommentApi's postdata argument.
 */
package com.peltador.android.comments.data.remote.writenewcomment

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ToJson
