/*
 * Turns WirecutterXpnQuery's promoModule object into a PromoModule and back. fromJson first takes
 * the type name, then rewinds and lets SectionJsonAdapter read the fragment's own fields from the
 * same object. toJson writes the name and the section's fields side by side in one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * WirecutterXpnQuery's `promoModule: legacyCollection { __typename ...PromoModule }`: the type
 * name, then the PromoModule fragment read again from the start of the same (buffered) object.
 */
object PromoModuleAdapter : Adapter<WirecutterXpnQuery.PromoModule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WirecutterXpnQuery.PromoModule {
        var __typename: String? = null
        // Stops at the first selectName result other than 0, the index of "__typename".
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Throws IllegalStateException when the object had no __typename.
        check(__typename != null) { "__typename was not found" }
        // The loop has already moved past fields the section adapter must read; without the
        // rewind, header and the rest would be skipped.
        reader.rewind()
        val promoModule = checkNotNull(SectionJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)) { "promoModule was not found" }
        return WirecutterXpnQuery.PromoModule(__typename, promoModule)
    }

    /**
     * Writes into an object the caller has already opened; there is no beginObject or endObject
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WirecutterXpnQuery.PromoModule) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SectionJsonAdapter.INSTANCE.writeSection(writer, customScalarAdapters, value.promoModule)
    }
}
