/*
 * Both entry points switch to the I/O dispatcher, check the email and the subject text, then go
 * through submit(). submit() initializes the SDK if needed, identifies the reader by email and
 * files the ticket with the fields provider's tags and any upload tokens. The ticket's description
 * is the text, then the non-blank extra lines, then one "name: value" line per report field.
 */
package com.peltador.android.feedback.zendesk

import com.peltador.android.feedback.FeedbackProvider
import java.io.File
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.FeedbackAttachments
import unnamed.FeedbackConfig
import unnamed.FeedbackFieldsProvider

/**
 * The graph's feedback provider (feedbackProvider()): sends the reader's feedback as a support
 * ticket through the Zendesk SDK, for the reader's email, tagged and described with the report's
 * fields, on the I/O dispatcher.
 */
class ZendeskFeedbackProvider(
    @Suppress("unused") private val config: FeedbackConfig,
    private val sdk: ZendeskSdk,
    private val fields: FeedbackFieldsProvider,
    @Suppress("unused") private val attachments: FeedbackAttachments,
    private val dispatchers: DispatcherProvider,
) : FeedbackProvider {

    override fun initialize() {
        // submit() calls initialize() before every ticket, so this check keeps repeated sends from
        // initializing the SDK again.
        if (!sdk.isInitialized()) {
            sdk.initialize(fields.appId())
        }
    }

    override fun reset() {
        sdk.reset()
    }

    /** The form's feedback: the first line of the body is the subject; a screenshot is uploaded. */
    override suspend fun sendFeedback(email: String, body: String, screenshotPath: String?, extraFeedbackData: List<String>) {
        withContext(dispatchers.io) {
            validateEmail(email)
            // A blank body fails here, before anything is uploaded.
            if (body.isBlank()) throw FeedbackProvider.InvalidSummaryException()
            val screenshot = screenshotPath?.let { File(it) }?.takeIf { it.exists() }
            // The MIME type follows the extension, ignoring case: "shot.PNG" gives image/png, and
            // any other extension, such as .webp, gives image/jpeg.
            val token = screenshot?.let { sdk.uploadFile(it.name, it, if (it.extension.equals("png", ignoreCase = true)) PNG_MIME_TYPE else JPEG_MIME_TYPE) }
            // The subject is the first non-blank line, cut to 80 characters. A body of "\nApp
            // crashes\nsteps" gives "App crashes". A body with no non-blank line gives an empty
            // subject.
            val subject = body.lineSequence().firstOrNull { it.isNotBlank() }?.take(SUBJECT_LENGTH).orEmpty()
            submit(email, subject, body, extraFeedbackData, listOfNotNull(token))
        }
    }

    override suspend fun submitFeedback(email: String, summary: String, description: String, encodedAttachments: List<String>) {
        withContext(dispatchers.io) {
            validateEmail(email)
            if (summary.isBlank()) throw FeedbackProvider.InvalidSummaryException()
            submit(email, summary, description, emptyList(), encodedAttachments)
        }
    }

    private suspend fun submit(email: String, subject: String, text: String, extraLines: List<String>, tokens: List<String>) {
        initialize()
        sdk.identify(email)
        val description = buildString {
            appendLine(text)
            extraLines.filter { it.isNotBlank() }.forEach { appendLine(it) }
            appendLine()
            fields.fields().forEach { (name, value) -> appendLine("$name: $value") }
        }.trimEnd()
        sdk.submitTicket(subject, description, fields.tags(), tokens)
    }

    private fun validateEmail(email: String) {
        if (!EMAIL.matches(email)) throw FeedbackProvider.InvalidEmailException()
    }

    private companion object {
        const val JPEG_MIME_TYPE = "image/jpeg"
        const val PNG_MIME_TYPE = "image/png"
        const val SUBJECT_LENGTH = 80
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
