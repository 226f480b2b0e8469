/*
 * Converts the JSON of NewsletterSubscriptionsQuery's response to its model objects and back, with
 * one adapter object per nesting level. Data reads the subscriptions object through Subscriptions,
 * which reads the newsletters array through Newsletter; obj(), list() and nullable() wrap each
 * inner adapter to match the model's types. Each fromJson gathers fields into local variables in
 * whatever order the reader meets them and builds the model once the loop ends. Each toJson writes
 * every field, nulls included, in the order of its RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [NewsletterSubscriptionsQuery], one per selection level.
 */
object NewsletterSubscriptionsQuery_ResponseAdapter {
  object Data : Adapter<NewsletterSubscriptionsQuery.Data> {
    /**
     * The indexes that selectName returns are positions in this list, so the when branches must
     * follow its order. Adding a field means appending it here and adding a branch with the new
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscriptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterSubscriptionsQuery.Data {
      var _subscriptions: NewsletterSubscriptionsQuery.Subscriptions? = null
      // Loops until selectName yields an index with no branch (any value but 0 here), which ends
      // the read of this object. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscriptions = Subscriptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent subscriptions key and a JSON null both leave the field null, since nothing here
      // calls missingField.
      return NewsletterSubscriptionsQuery.Data(subscriptions = _subscriptions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsletterSubscriptionsQuery.Data) {
      writer.name("subscriptions")
      Subscriptions.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptions)
    }
  }

  object Subscriptions : Adapter<NewsletterSubscriptionsQuery.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf("newsletters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterSubscriptionsQuery.Subscriptions {
      var _newsletters: List<NewsletterSubscriptionsQuery.Newsletter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable() outside list(), the array itself may be null while its elements may
          // not, matching List<Newsletter>?. OMAQuery's units use the opposite order.
          0 -> _newsletters = Newsletter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsletterSubscriptionsQuery.Subscriptions(newsletters = _newsletters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsletterSubscriptionsQuery.Subscriptions) {
      writer.name("newsletters")
      Newsletter.obj().list().nullable().toJson(writer, customScalarAdapters, value.newsletters)
    }
  }

  object Newsletter : Adapter<NewsletterSubscriptionsQuery.Newsletter> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slugName", "isSubscribed", "landingUrl", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterSubscriptionsQuery.Newsletter {
      var _id: String? = null
      var _slugName: String? = null
      var _isSubscribed: Boolean? = null
      var _landingUrl: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slugName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isSubscribed alone goes through the non-null BooleanAdapter; the other four fields
          // accept JSON null.
          2 -> _isSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _landingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so if the isSubscribed key never appeared the read stops
      // here instead of building a Newsletter. Absent string fields just stay null.
      return NewsletterSubscriptionsQuery.Newsletter(
        id = _id,
        slugName = _slugName,
        isSubscribed = _isSubscribed ?: missingField(reader, "isSubscribed"),
        landingUrl = _landingUrl,
        description = _description,
      )
    }

    /**
     * Writes names and values only; the enclosing braces come from the obj() wrapper the callers
     * apply, as Subscriptions.toJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsletterSubscriptionsQuery.Newsletter) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slugName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slugName)
      writer.name("isSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)
      writer.name("landingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.landingUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
