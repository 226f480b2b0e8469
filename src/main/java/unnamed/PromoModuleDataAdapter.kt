/*
 * Reads and writes PromoModuleQuery's data and its legacyCollection object. The outer adapter
 * picks out the one field. LegacyCollectionAdapter splits that object into its __typename and a
 * PromoSection read by SectionJsonAdapter. Reading needs the object buffered, which the obj(true)
 * wrapper gives, so the inner adapter can rewind to its start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes PromoModuleQuery's data: the one "legacyCollection" field, which may be null.
 */
object PromoModuleDataAdapter : Adapter<PromoModuleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("legacyCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoModuleQuery.Data {
        var legacyCollection: PromoModuleQuery.LegacyCollection? = null
        // Ends once selectName gives anything but 0; if the field never comes, legacyCollection
        // stays null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so rewind works inside LegacyCollectionAdapter;
                // nullable() turns a JSON null into a null legacyCollection.
                0 -> legacyCollection = LegacyCollectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PromoModuleQuery.Data(legacyCollection = legacyCollection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoModuleQuery.Data) {
        writer.name("legacyCollection")
        // Uses the same wrapper as reading, so a null legacyCollection is written as JSON null.
        LegacyCollectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.legacyCollection)
    }

    /**
     * `legacyCollection { __typename ...PromoModule }`: the type name, then the PromoModule fragment
     * read again from the start of the same (buffered) object.
     */
    object LegacyCollectionAdapter : Adapter<PromoModuleQuery.LegacyCollection> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoModuleQuery.LegacyCollection {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Throws IllegalStateException when the object carried no __typename.
            check(__typename != null) { "__typename was not found" }
            reader.rewind()
            // The cast throws if SectionJsonAdapter returns anything that is not a PromoSection,
            // null included.
            val promoModule = SectionJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters) as PromoSection
            return PromoModuleQuery.LegacyCollection(__typename = __typename, promoModule = promoModule)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoModuleQuery.LegacyCollection) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The section's fields follow __typename in the object that obj opened.
            SectionJsonAdapter.INSTANCE.writeSection(writer, customScalarAdapters, value.promoModule)
        }
    }
}
