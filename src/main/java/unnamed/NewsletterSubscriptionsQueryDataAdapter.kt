package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Response adapter for [NewsletterSubscriptionsQuery.Data]. */
object NewsletterSubscriptionsQueryDataAdapter : Adapter<NewsletterSubscriptionsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("subscriptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterSubscriptionsQuery.Data {
    var _subscriptions: NewsletterSubscriptionsQuery.Subscriptions? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _subscriptions = Subscriptions.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NewsletterSubscriptionsQuery.Data(
      subscriptions = _subscriptions
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NewsletterSubscriptionsQuery.Data) {
    writer.name("subscriptions")
    Subscriptions.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptions)
  }

  object Subscriptions : Adapter<NewsletterSubscriptionsQuery.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf("newsletters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterSubscriptionsQuery.Subscriptions {
      var _newsletters: List<NewsletterSubscriptionsQuery.Newsletter>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newsletters = Newsletter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NewsletterSubscriptionsQuery.Subscriptions(
        newsletters = _newsletters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NewsletterSubscriptionsQuery.Subscriptions) {
      writer.name("newsletters")
      Newsletter.obj().list().nullable().toJson(writer, customScalarAdapters, value.newsletters)
    }
  }

  object Newsletter : Adapter<NewsletterSubscriptionsQuery.Newsletter> {
    val RESPONSE_NAMES: List<String> = listOf("productCode", "productName", "productIconUrl", "latestNewsletterUrl",
        "activationEntitlements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterSubscriptionsQuery.Newsletter {
      var _productCode: String? = null
      var _productName: String? = null
      var _productIconUrl: String? = null
      var _latestNewsletterUrl: String? = null
      var _activationEntitlements: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productIconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latestNewsletterUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _activationEntitlements = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NewsletterSubscriptionsQuery.Newsletter(
        productCode = _productCode,
        productName = _productName,
        productIconUrl = _productIconUrl,
        latestNewsletterUrl = _latestNewsletterUrl,
        activationEntitlements = _activationEntitlements
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NewsletterSubscriptionsQuery.Newsletter) {
      writer.name("productCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCode)

      writer.name("productName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)

      writer.name("productIconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productIconUrl)

      writer.name("latestNewsletterUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latestNewsletterUrl)

      writer.name("activationEntitlements")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.activationEntitlements)
    }
  }
}
