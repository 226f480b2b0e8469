package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The reader's newsletter subscriptions: each newsletter's product code, name, icon, latest issue and entitlements. */
class NewsletterSubscriptionsQuery : Query<NewsletterSubscriptionsQuery.Data> {
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String = "NewsletterSubscriptions"

    /** The SHA-256 of the document below; it changes with it. */
    override fun id(): String = "13f53b7d6a58114fd6e7dcd5fb0c0e7780c8cd79b1396ce481ad4149cc93c6a4"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = NewsletterSubscriptionsQueryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(NewsletterSubscriptionsQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This operation doesn't have any variable
    }

    companion object {
        val document: String
            get() = "query NewsletterSubscriptions { subscriptions { newsletters { productCode productName productIconUrl latestNewsletterUrl activationEntitlements } } }"
    }

    data class Data(val subscriptions: Subscriptions?) : Query.Data

    data class Subscriptions(val newsletters: List<Newsletter>?)

    data class Newsletter(
        val productCode: String?,
        val productName: String?,
        val productIconUrl: String?,
        val latestNewsletterUrl: String?,
        val activationEntitlements: List<String>?,
    )
}
