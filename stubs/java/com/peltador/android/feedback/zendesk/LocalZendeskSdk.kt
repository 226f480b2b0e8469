/*
 * Stand-in for the Zendesk support SDK, which no registry here serves. The feedback upload job files
 * a ticket for the identified reader with an optional screenshot attachment. There is no Zendesk
 * service here: the stand-in keeps each uploaded file and each ticket under the app's files
 * directory (zendesk/), answers an upload with the kept file's token and a ticket with its id, and,
 * as the SDK does, refuses both until initialize() has given it the app id.
 */
package com.peltador.android.feedback.zendesk

import android.content.Context
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class LocalZendeskSdk(context: Context) : ZendeskSdk {
    private val root = File(context.filesDir, "zendesk")

    @Volatile
    private var appId: String? = null

    @Volatile
    private var email: String? = null

    override fun isInitialized(): Boolean = appId != null

    override fun initialize(appId: String) {
        this.appId = appId
    }

    override fun identify(email: String) {
        this.email = email
    }

    override fun reset() {
        email = null
    }

    /** Keeps a copy of [file] with its name and content type; the token names the copy. */
    override suspend fun uploadFile(fileName: String, file: File, contentType: String): String =
        withContext(Dispatchers.IO) {
            checkInitialized()
            val token = UUID.randomUUID().toString()
            val dir = File(root, "uploads/$token").apply { mkdirs() }
            file.copyTo(File(dir, fileName))
            File(dir, "content-type").writeText(contentType)
            token
        }

    /** Keeps the ticket as JSON (requester, subject, description, tags, attachment tokens); returns its id. */
    override suspend fun submitTicket(
        subject: String,
        description: String,
        tags: List<String>,
        attachmentTokens: List<String>?,
    ): String = withContext(Dispatchers.IO) {
        checkInitialized()
        val id = UUID.randomUUID().toString()
        val ticket = JSONObject()
            .put("app_id", appId)
            .put("requester", email ?: JSONObject.NULL)
            .put("subject", subject)
            .put("description", description)
            .put("tags", JSONArray(tags))
            .put("attachments", JSONArray(attachmentTokens.orEmpty()))
        val dir = File(root, "tickets").apply { mkdirs() }
        File(dir, "$id.json").writeText(ticket.toString())
        id
    }

    private fun checkInitialized() {
        if (appId == null) throw ZendeskSdk.UnintializedException()
    }
}
