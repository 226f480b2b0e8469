/*
 * Converts NativePanelFragment between JSON and its Kotlin form. fromJson reads the fields into
 * locals in whatever order they arrive, then builds the fragment; only __typename is required.
 * toJson writes the three fields in a fixed order. The nested promo configuration is read and
 * written through BlockLabelsAdapter, wrapped so that a JSON null maps to a null property.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes [unnamed.NativePanelFragment]; its promoModuleConfiguration goes through
 * BlockLabelsAdapter.
 */
object NativePanelFragmentImpl_ResponseAdapter {
    object NativePanelFragment : Adapter<unnamed.NativePanelFragment> {
        /**
         * selectName returns a name's position in this list, and fromJson's branches 0, 1 and 2
         * depend on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "usesFailoverQuery", "promoModuleConfiguration")

        /**
         * The cast is not checked at runtime, and NullableAdapter lets a null configuration
         * through without calling BlockLabelsAdapter.
         */
        @Suppress("UNCHECKED_CAST")
        private val promoModuleConfigurationAdapter =
            NullableAdapter(ObjectAdapter(BlockLabelsAdapter.INSTANCE as Adapter<unnamed.NativePanelFragment.NativePanelOptions>, false))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.NativePanelFragment {
            var __typename: String? = null
            var _usesFailoverQuery: Boolean? = null
            var _promoModuleConfiguration: unnamed.NativePanelFragment.NativePanelOptions? = null

            // The loop ends on any value from selectName other than 0 to 2.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _usesFailoverQuery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _promoModuleConfiguration = promoModuleConfigurationAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws through missingField. The flag and the configuration
            // simply stay null when they are absent.
            return unnamed.NativePanelFragment(
                __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                usesFailoverQuery = _usesFailoverQuery,
                promoModuleConfiguration = _promoModuleConfiguration,
            )
        }

        /**
         * No beginObject or endObject is called here, so the caller must open and close the
         * enclosing object around these names.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.NativePanelFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("usesFailoverQuery")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.usesFailoverQuery)
            writer.name("promoModuleConfiguration")
            promoModuleConfigurationAdapter.toJson(writer, customScalarAdapters, value.promoModuleConfiguration)
        }
    }
}
