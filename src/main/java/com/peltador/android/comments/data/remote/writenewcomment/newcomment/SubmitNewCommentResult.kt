package com.peltador.android.comments.data.remote.writenewcomment.newcomment

/** The state of one comment submission: under way, accepted, or refused with the server's message or a failure. */
sealed class SubmitNewCommentResult {
    object Loading : SubmitNewCommentResult()

    object Success : SubmitNewCommentResult()

    data class Error(val message: String?, val exception: Throwable?) : SubmitNewCommentResult()
}
