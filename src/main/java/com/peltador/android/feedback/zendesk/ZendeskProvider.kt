package com.peltador.android.feedback.zendesk

import com.peltador.android.feedback.FeedbackProvider
import com.peltador.android.feedback.providers.ResourceProvider2
import java.io.File
import unnamed.ApiService
import unnamed.AppJobScheduler
import unnamed.RemoteConfig

/**
 * Sends the reader's feedback as a support ticket through the Zendesk SDK: the ticket is sent for
 * the reader's email, its description carries the report's fields, and a screenshot goes along as
 * an upload.
 */
class ZendeskProvider(
    private val jobScheduler: AppJobScheduler,
    private val sdk: ZendeskSdk,
    private val fieldProvider: ApiService,
    @Suppress("unused") private val remoteConfig: RemoteConfig,
    private val resourceProvider: ResourceProvider2,
) : FeedbackProvider {

    override fun initialize() {
        if (!sdk.isInitialized()) {
            sdk.initialize(fieldProvider.getAppId())
        }
    }

    override fun reset() {
        sdk.reset()
    }

    /** A ticket from the feedback form: the body, then the extra lines, then the report's fields. */
    override suspend fun sendFeedback(email: String, body: String, screenshotPath: String?, extraFeedbackData: List<String>) {
        validateEmail(email)
        val screenshot = screenshotPath?.let { File(it) }?.takeIf { it.exists() }
        val token = screenshot?.let { sdk.uploadFile(it.name, it, PNG_MIME_TYPE) }
        submit(email, fieldProvider.getAppName(), description(body, extraFeedbackData), listOfNotNull(token))
    }

    /** A ticket with the reader's own summary; the attachments are upload tokens already. */
    override suspend fun submitFeedback(email: String, summary: String, description: String, encodedAttachments: List<String>) {
        validateEmail(email)
        if (summary.isBlank()) throw FeedbackProvider.InvalidSummaryException()
        submit(email, summary, description(description, emptyList()), encodedAttachments)
    }

    private suspend fun submit(email: String, subject: String, description: String, attachments: List<String>) {
        initialize()
        sdk.identify(email)
        sdk.submitTicket(subject, description, listOf(fieldProvider.getStatus(), fieldProvider.getLocale()), attachments)
        jobScheduler.logEvent("feedback_submitted")
    }

    private suspend fun description(text: String, extraLines: List<String>): String {
        val fields = fieldProvider.generateEmailBodyFields() + fieldProvider.generateFields()
        return buildString {
            appendLine(text)
            extraLines.filter { it.isNotBlank() }.forEach { appendLine(it) }
            appendLine()
            fields.forEach { (label, value) -> appendLine("$label: ${value.ifEmpty { resourceProvider.default }}") }
        }.trimEnd()
    }

    private fun validateEmail(email: String) {
        if (!EMAIL.matches(email)) throw FeedbackProvider.InvalidEmailException()
    }

    private companion object {
        const val PNG_MIME_TYPE = "image/png"
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
