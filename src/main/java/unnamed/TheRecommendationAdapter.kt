/*
 * Parses and writes the recommended newsletter's config in a GraphQL response. The outer adapter
 * checks that __typename and id are present, then rewinds so the nested adapter reads the whole
 * object into OnNewsletterConfig, those two fields included. The result holds the two checked
 * strings and the fragment side by side. Writing emits only the nested fields, which carry
 * __typename and id themselves.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * `theRecommendation: newsletterConfig(...) { __typename id ... on NewsletterConfig { ... } }`: the
 * type name and id, then the inline fragment's fields read again from the start of the same
 * (buffered) object.
 */
object TheRecommendationAdapter : Adapter<WirecutterXpnQuery.TheRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WirecutterXpnQuery.TheRecommendation {
        var __typename: String? = null
        var id: String? = null
        // Any result other than 0 or 1 ends the loop. Because of the rewind below, the nested
        // adapter still sees every field.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        check(__typename != null) { "__typename was not found" }
        check(id != null) { "id was not found" }
        reader.rewind()
        val onNewsletterConfig = OnNewsletterConfigAdapter.fromJson(reader, customScalarAdapters)
        return WirecutterXpnQuery.TheRecommendation(__typename, id, onNewsletterConfig)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WirecutterXpnQuery.TheRecommendation) {
        // Only the fragment is written. Its own __typename and id stand in for the outer ones, so
        // neither appears twice.
        OnNewsletterConfigAdapter.toJson(writer, customScalarAdapters, value.onNewsletterConfig)
    }

    /**
     * The NewsletterConfig fields, in the document's order; the untyped ones are read as they come.
     */
    object OnNewsletterConfigAdapter : Adapter<WirecutterXpnQuery.OnNewsletterConfig> {
        /**
         * The index order here fixes the mapping in fromJson and the order toJson writes in.
         * Indexes 0 to 3 are required strings and 5 is the required titleFont. title (4) and
         * indexes 6 to 14 go to the untyped values.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "id", "newsletterId", "slug", "title", "titleFont", "titleImage", "altTextLogo", "caption",
            "frequency", "altText", "sampleUrl", "thumbImageUrl", "allowedEntitlement", "subscriptionPageLink",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WirecutterXpnQuery.OnNewsletterConfig {
            val strings = arrayOfNulls<String>(4)
            var titleFont: String? = null
            val values = arrayOfNulls<Any>(10)
            loop@ while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    in 0..3 -> strings[index] = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> titleFont = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title goes to slot 0 and every later name to its index minus 5. So caption
                    // (8) lands in values[3] and subscriptionPageLink (14) in values[9]. The
                    // constructor takes values[0] before titleFont and values[1..9] after it,
                    // which keeps the names' order.
                    4, in 6..14 -> values[if (index == 4) 0 else index - 5] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing required string fails with its own name: with no slug, the message is
            // "slug was not found".
            for (i in 0..3) check(strings[i] != null) { "${RESPONSE_NAMES[i]} was not found" }
            check(titleFont != null) { "titleFont was not found" }
            return WirecutterXpnQuery.OnNewsletterConfig(
                strings[0]!!, strings[1]!!, strings[2]!!, strings[3]!!, values[0], titleFont,
                values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9],
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WirecutterXpnQuery.OnNewsletterConfig) {
            val fields = listOf(
                value.typename, value.id, value.newsletterId, value.slug, value.title, value.titleFont, value.titleImage,
                value.altTextLogo, value.caption, value.frequency, value.altText, value.sampleUrl, value.thumbImageUrl,
                value.allowedEntitlement, value.subscriptionPageLink,
            )
            // Field i is paired with name i, so the list above must keep RESPONSE_NAMES order.
            // Every value, the strings included, goes through NullableAnyAdapter.
            fields.forEachIndexed { i, field ->
                writer.name(RESPONSE_NAMES[i])
                NullableAnyAdapter.toJson(writer, customScalarAdapters, field)
            }
        }
    }
}
