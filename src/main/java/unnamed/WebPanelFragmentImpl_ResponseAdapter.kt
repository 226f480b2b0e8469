/*
 * Converts WebPanelFragment to and from JSON. fromJson fills one local per field by matching each
 * name against RESPONSE_NAMES, then builds the fragment, failing if url never arrived; toJson
 * writes both fields back under the same names.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes [unnamed.WebPanelFragment]. */
object WebPanelFragmentImpl_ResponseAdapter {
    object WebPanelFragment : Adapter<unnamed.WebPanelFragment> {
        /**
         * Each name's position in this list is the index selectName returns, so 0 stands for url
         * and 1 for sectionIdentifier.
         */
        val RESPONSE_NAMES: List<String> = listOf("url", "sectionIdentifier")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.WebPanelFragment {
            var _url: String? = null
            var _sectionIdentifier: String? = null

            while (true) {
                // The loop ends once selectName matches neither name, so the two fields may arrive
                // in either order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _sectionIdentifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A null sectionIdentifier is kept as null, while a url that is still null fails
            // through missingField.
            return unnamed.WebPanelFragment(
                url = _url ?: com.apollographql.apollo.api.missingField(reader, "url"),
                sectionIdentifier = _sectionIdentifier,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.WebPanelFragment) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("sectionIdentifier")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionIdentifier)
        }
    }
}
