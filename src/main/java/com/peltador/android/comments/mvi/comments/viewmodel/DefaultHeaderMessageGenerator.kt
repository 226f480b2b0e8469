/*
 * Builds the comments header prompt from string resources, checking cases in a fixed order. A
 * closed article wins over everything else. An open article shown to a reporter gets the staff
 * message. Otherwise a non-blank prompt from the caller is shown on its own, and if there is none,
 * the default invitation with a link is used.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import android.app.Application

import com.peltador.android.comments.mvi.R
import com.peltador.android.comments.mvi.comments.state.PromptMessage

class DefaultHeaderMessageGenerator(
    private val application: Application,
) : HeaderMessageGenerator {
    override fun generatePromptMessage(prompt: String?, isReporter: Boolean, isCommentingOpened: Boolean): PromptMessage =
        if (!isCommentingOpened) {
            PromptMessage(
                title = application.getString(R.string.comments_screen_header_comments_closed_title),
                message = application.getString(R.string.comments_screen_header_comments_closed_message),
                linkUrl = application.getString(R.string.comments_screen_header_comments_closed_email_url),
                linkText = application.getString(R.string.comments_screen_header_comments_closed_email_text),
            )
        } else if (isCommentingOpened && isReporter) {
            PromptMessage(
                title = application.getString(R.string.comments_screen_header_comment_as_staff_title),
                message = application.getString(R.string.comments_screen_header_comment_as_staff_message),
            )
        } else if (!prompt.isNullOrBlank()) {
            PromptMessage(message = prompt)
        } else {
            // Only this case sets postLinkText, which is a single period.
            PromptMessage(
                title = application.getString(R.string.comments_screen_header_your_voice_title),
                message = application.getString(R.string.comments_screen_header_your_voice_message),
                linkUrl = application.getString(R.string.comments_screen_header_your_voice_link_url),
                linkText = application.getString(R.string.comments_screen_header_your_voice_link_text),
                postLinkText = ".",
            )
        }
}
