package com.peltador.android.comments.mvi.newcomment.state

import androidx.annotation.StringRes

/**
 * What the write-a-comment screen shows: loading, who is writing, the fields typed so far and
 * whether the comment can be sent.
 */
data class WriteNewCommentUIState(
    val isLoading: Boolean = true,
    val isVerifiedUser: Boolean = false,
    val isVerifiedUserLocked: Boolean = false,
    val showVerifiedUserError: Boolean = false,
    val isDetailsEditable: Boolean = false,
    val isActionButtonEnabled: Boolean = false,
    val data: InputData = InputData(),
) {
    /**
     * The commenter's name, location and comment, the verified commenter's title and whether to
     * email the commenter about replies.
     */
    data class InputData(
        val name: InputField = InputField(),
        val location: InputField = InputField(),
        val comment: InputField = InputField(),
        val title: String? = null,
        val sendEmailNotification: Boolean = false,
    ) {
        /**
         * A field's text, what is wrong with it if anything, and a note shown under it.
         */
        data class InputField(
            val value: String = "",
            val error: InputFieldError? = null,
            val message: String? = null,
        )

        /**
         * Either a string resource formatted with [limit] (for example a length limit), or, when
         * [errorId] is null, the server's own [errorMessage].
         */
        data class InputFieldError(
            @StringRes val errorId: Int? = null,
            val limit: Int = 0,
            val errorMessage: String = "",
        )
    }

    /**
     * How posting ended, which decides the message shown after the screen closes.
     */
    sealed interface Finish {
        data object SuccessVerified : Finish
        data object SuccessUnverifiedWithEmail : Finish
        data object SuccessUnverifiedWithoutEmail : Finish
    }
}
