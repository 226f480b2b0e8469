// Stand-in for the Zendesk support SDK (not served by the registries here): the support tickets and
// uploads the app sends are kept in memory, each with the end user it was sent for, and written to the log.
package com.peltador.android.feedback.zendesk

import java.io.File
import unnamed.Logger

/** The [ZendeskSdk] the app graph can bind; [tickets] holds what was submitted, oldest first. */
class LocalZendeskSdk : ZendeskSdk {
    /** One submitted ticket: its requester and what the app sent, with the upload tokens it names. */
    data class Ticket(
        val id: String,
        val appId: String,
        val requester: String?,
        val subject: String,
        val description: String,
        val tags: List<String>,
        val attachments: List<File>,
    )

    private var appId: String? = null
    private var requester: String? = null
    private val uploads = LinkedHashMap<String, File>()
    private val submitted = ArrayList<Ticket>()

    val tickets: List<Ticket>
        @Synchronized get() = submitted.toList()

    @Synchronized
    override fun isInitialized(): Boolean = appId != null

    @Synchronized
    override fun initialize(appId: String) {
        this.appId = appId
    }

    @Synchronized
    override fun identify(email: String) {
        requester = email
    }

    override suspend fun uploadFile(fileName: String, file: File, contentType: String): String {
        val token = synchronized(this) {
            "upload-${uploads.size + 1}-$fileName".also { uploads[it] = file }
        }
        Logger.log("Zendesk upload $token ($contentType, ${file.length()} bytes)")
        return token
    }

    /** Unknown upload tokens are dropped from the ticket's attachments. */
    override suspend fun submitTicket(subject: String, description: String, tags: List<String>, attachmentTokens: List<String>?): String = synchronized(this) {
        val app = appId ?: throw ZendeskSdk.UnintializedException()
        val ticket = Ticket(
            id = (submitted.size + 1).toString(),
            appId = app,
            requester = requester,
            subject = subject,
            description = description,
            tags = tags,
            attachments = attachmentTokens.orEmpty().mapNotNull { uploads[it] },
        )
        submitted += ticket
        Logger.log("Zendesk ticket ${ticket.id} from ${ticket.requester}: ${ticket.subject} ${ticket.tags}")
        ticket.id
    }

    @Synchronized
    override fun reset() {
        requester = null
    }
}
