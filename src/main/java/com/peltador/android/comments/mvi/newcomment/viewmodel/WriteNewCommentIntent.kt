/*
 * Closed set of input events: text entries carry the typed String, the checkbox event carries its
 * Boolean, and the rest carry nothing, so a `when` over them can be exhaustive.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

sealed class WriteNewCommentIntent {
    data class OnCommentEntered(
        val input: String,
    ) : WriteNewCommentIntent()

    data class OnNameEntered(
        var input: String,
    ) : WriteNewCommentIntent()

    data class OnEmailMeChecked(
        val checked: Boolean,
    ) : WriteNewCommentIntent()

    data class OnLocationEntered(
        val input: String,
    ) : WriteNewCommentIntent()

    /**
     * Payload-free events are singleton objects, so each is one shared instance and matching needs
     * no fields.
     */
    object SaveDraftComment : WriteNewCommentIntent()

    object DiscardDraftComment : WriteNewCommentIntent()

    object SubmitNewComment : WriteNewCommentIntent()

    object CloseScreen : WriteNewCommentIntent()

    object NameClick : WriteNewCommentIntent()

    /** The Edit button beside a saved name and location: show the fields again. */
    object EditDetailsClick : WriteNewCommentIntent()
}
