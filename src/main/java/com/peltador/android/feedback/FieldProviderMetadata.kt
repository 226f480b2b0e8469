package com.peltador.android.feedback

import unnamed.ApiService

/**
 * The feedback report's metadata (the graph's feedbackMetadata()) read from the feedback field
 * provider: its app id, locale and fields, the reader's account as the email, and the app and the
 * reader's status as tags. The feedback service is reached without a token of its own.
 */
class FieldProviderMetadata(private val fieldProvider: ApiService) : FeedbackMetadataSource {
    override fun getAppId(): String = fieldProvider.getAppId()

    override suspend fun getAccessToken(): String = ""

    override fun getLocale(): String = fieldProvider.getLocale()

    override suspend fun getExtras(): Map<String, String> =
        fieldProvider.generateEmailBodyFields() + fieldProvider.generateFields()

    override suspend fun getTags(): Map<String, String> =
        mapOf("app" to fieldProvider.getAppName(), "status" to fieldProvider.getStatus())

    override fun getPlatform(): String = "android"

    override suspend fun getUserEmailAddress(): String = fieldProvider.getUserAccount()
}
