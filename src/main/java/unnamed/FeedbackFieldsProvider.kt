package unnamed

/**
 * A binding of the app graph: the fields a feedback report carries, which feedbackFieldsProvider()
 * builds and feedbackProvider() hands on: the feedback service's app id, the reader's email, the
 * ticket's tags and the report's fields.
 */
interface FeedbackFieldsProvider {
    fun appId(): String

    suspend fun email(): String

    suspend fun tags(): List<String>

    suspend fun fields(): Map<String, String>
}
