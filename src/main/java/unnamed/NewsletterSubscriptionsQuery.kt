/*
 * Describes the NewsletterSubscriptions GraphQL operation to Apollo. Its id, text and name come
 * from the companion, and the adapter parses a response into Data. The root field takes its
 * selections from NewsletterSubscriptionsQuerySelections. Data nests a subscriptions object, then
 * a newsletters list, then each Newsletter, and every field except isSubscribed is nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The reader's newsletter subscriptions: each newsletter's id, slug, whether the reader is
 * subscribed, its landing page and description.
 */
class NewsletterSubscriptionsQuery : Query<NewsletterSubscriptionsQuery.Data> {

    /**
     * The query has no variables, so all of its instances are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This operation has no variables.
    }

    /**
     * Parsing goes through NewsletterSubscriptionsQuery_ResponseAdapter.Data, wrapped by obj(),
     * which reads the surrounding JSON object.
     */
    override fun adapter(): Adapter<Data> = NewsletterSubscriptionsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(NewsletterSubscriptionsQuerySelections.__root)
        .build()

    data class Data(
        val subscriptions: Subscriptions?,
    ) : Query.Data

    data class Subscriptions(
        val newsletters: List<Newsletter>?,
    )

    data class Newsletter(
        val id: String?,
        val slugName: String?,
        val isSubscribed: Boolean,
        val landingUrl: String?,
        val description: String?,
    )

    companion object {
        const val OPERATION_ID: String = "51ce24b90ae2c52de45f2a71391998433fb7329d087cd8c129c804951dc0f171"

        val OPERATION_DOCUMENT: String
            get() = "query NewsletterSubscriptions { subscriptions { newsletters { id slugName isSubscribed landingUrl description } } }"

        const val OPERATION_NAME: String = "NewsletterSubscriptions"
    }
}
