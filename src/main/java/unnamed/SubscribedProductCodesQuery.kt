/*
 * Builds the Apollo GraphQL query for the product codes of the signed-in user's newsletter
 * subscriptions, and reads the nested answer back. The query has no variables, so it only hands
 * Apollo its document, name, id, response adapter and compiled selection tree. The response
 * adapter walks the answer one level at a time, Data to Viewer to NewsletterSubscriptions to each
 * Subscription, with one adapter object per level, and SubscribedProductCodesQuerySelections
 * mirrors that nesting. Any level may be null, so a caller reaches a code through
 * viewer?.newsletterSubscriptions?.subscriptions and must skip null entries.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.GraphQLString
import type.NewsletterSubscription
import type.NewsletterSubscriptions
import type.User

/** The product codes of the signed-in user's newsletter subscriptions (the onboarding's newsletter step). */
class SubscribedProductCodesQuery : Query<SubscribedProductCodesQuery.Data> {

    /**
     * With no variables every instance asks the same thing, so any two instances of this class are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Matches equals: every instance shares the class's hash, so all instances act as one key in
     * maps and sets.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This operation has no variables.
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes the enclosing JSON object around
     * the viewer field.
     */
    override fun adapter(): Adapter<Data> = SubscribedProductCodesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(SubscribedProductCodesQuerySelections.__root)
        .build()

    /**
     * Each class below holds one level of the answer and takes null for a field that the server
     * sends as null or leaves out.
     */
    data class Data(val viewer: Viewer?) : Query.Data

    data class Viewer(val newsletterSubscriptions: NewsletterSubscriptions?)

    /**
     * subscriptions may be null as a whole, and each entry in it may be null on its own.
     */
    data class NewsletterSubscriptions(val subscriptions: List<Subscription?>?)

    /**
     * productCode is the only field selected; a null code stays in the list as a Subscription
     * whose productCode is null.
     */
    data class Subscription(val productCode: String?)

    companion object {
        /** No persisted-query hash is known; the id is the operation's name. */
        const val OPERATION_ID: String = "SubscribedProductCodes"

        /**
         * The nesting of this text must match the data classes, the adapters and the selections in
         * this file.
         */
        const val OPERATION_DOCUMENT: String =
            "query SubscribedProductCodes { viewer { newsletterSubscriptions { subscriptions { productCode } } } }"

        const val OPERATION_NAME: String = "SubscribedProductCodes"
    }
}

object SubscribedProductCodesQuery_ResponseAdapter {
    object Data : Adapter<SubscribedProductCodesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribedProductCodesQuery.Data {
            // Starts null, so an answer without viewer gives Data(viewer = null) rather than
            // failing.
            var _viewer: SubscribedProductCodesQuery.Viewer? = null
            while (true) {
                // selectName answers 0 only for "viewer"; any other answer ends the loop, and the
                // level is built from what was read.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for a JSON null without calling Viewer; otherwise
                    // obj() reads the viewer object's braces around its fields.
                    0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubscribedProductCodesQuery.Data(viewer = _viewer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubscribedProductCodesQuery.Data) {
            // Writes the same shape fromJson reads, naming the field even when its value is null.
            writer.name("viewer")
            Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<SubscribedProductCodesQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("newsletterSubscriptions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribedProductCodesQuery.Viewer {
            var _newsletterSubscriptions: SubscribedProductCodesQuery.NewsletterSubscriptions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _newsletterSubscriptions = NewsletterSubscriptions.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubscribedProductCodesQuery.Viewer(newsletterSubscriptions = _newsletterSubscriptions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubscribedProductCodesQuery.Viewer) {
            writer.name("newsletterSubscriptions")
            NewsletterSubscriptions.obj().nullable().toJson(writer, customScalarAdapters, value.newsletterSubscriptions)
        }
    }

    object NewsletterSubscriptions : Adapter<SubscribedProductCodesQuery.NewsletterSubscriptions> {
        val RESPONSE_NAMES: List<String> = listOf("subscriptions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribedProductCodesQuery.NewsletterSubscriptions {
            var _subscriptions: List<SubscribedProductCodesQuery.Subscription?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read from the inside out: each element may be null, list() reads the JSON
                    // array, and the outer nullable() lets the whole array be null;
                    // [{"productCode":"a"}, null] gives [Subscription("a"), null].
                    0 -> _subscriptions = Subscription.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubscribedProductCodesQuery.NewsletterSubscriptions(subscriptions = _subscriptions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubscribedProductCodesQuery.NewsletterSubscriptions) {
            writer.name("subscriptions")
            // Writes the list back the same way, with null entries as JSON null.
            Subscription.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subscriptions)
        }
    }

    object Subscription : Adapter<SubscribedProductCodesQuery.Subscription> {
        val RESPONSE_NAMES: List<String> = listOf("productCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribedProductCodesQuery.Subscription {
            var _productCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // productCode is read as a plain nullable string, matching the GraphQL String
                    // type in the selections.
                    0 -> _productCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubscribedProductCodesQuery.Subscription(productCode = _productCode)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubscribedProductCodesQuery.Subscription) {
            writer.name("productCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCode)
        }
    }
}

object SubscribedProductCodesQuerySelections {
    /**
     * Declared innermost first, because each outer list is built from the list declared above it
     * when the object is initialised.
     */
    private val __subscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder("productCode", GraphQLString.type).build(),
    )

    private val __newsletterSubscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder("subscriptions", NewsletterSubscription.type.list()).selections(__subscriptions).build(),
    )

    private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder("newsletterSubscriptions", NewsletterSubscriptions.type).selections(__newsletterSubscriptions).build(),
    )

    /**
     * The root of the tree that rootField hands to Apollo; viewer is typed as User.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", User.type).selections(__viewer).build(),
    )
}
