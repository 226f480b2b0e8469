/*
 * Carries an email contact submission as ten non-null properties, each bound by @Json to a
 * snake_case key. All but two are plain strings: attributes is a string-to-string map and
 * attachments is a list of strings. Because none is nullable, the JSON adapter rejects any of them
 * being absent or null.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class EmailContactInputRequest(
        @Json(name = "from_email_address")
        val fromEmailAddress: String,
        @Json(name = "to_email_address")
        val toEmailAddress: String,
        @Json(name = "subject")
        val subject: String,
        @Json(name = "body")
        val body: String,
        @Json(name = "customer_name")
        val customerName: String,
        @Json(name = "description")
        val description: String,
        @Json(name = "content_type")
        val contentType: String,
        @Json(name = "attributes")
        val attributes: Map<String, String>,
        @Json(name = "attachments")
        val attachments: List<String>,
        @Json(name = "instance_id")
        val instanceId: String
)
