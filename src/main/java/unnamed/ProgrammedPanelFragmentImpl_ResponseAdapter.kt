/*
 * Converts ProgrammedPanelFragment to and from Apollo's JSON stream. fromJson gathers both string
 * fields by name in any order and then requires each, and toJson writes them back in a fixed
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes [unnamed.ProgrammedPanelFragment]. */
object ProgrammedPanelFragmentImpl_ResponseAdapter {
    object ProgrammedPanelFragment : Adapter<unnamed.ProgrammedPanelFragment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "feedIdentifier")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.ProgrammedPanelFragment {
            var __typename: String? = null
            var _feedIdentifier: String? = null

            while (true) {
                // selectName gives the field's index in RESPONSE_NAMES, or -1 once the object has
                // no more names; a repeated name overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _feedIdentifier = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws when a field never appeared, so a panel without feedIdentifier
            // fails the parse instead of giving a null.
            return unnamed.ProgrammedPanelFragment(
                __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                feedIdentifier = _feedIdentifier ?: com.apollographql.apollo.api.missingField(reader, "feedIdentifier"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.ProgrammedPanelFragment) {
            // No object is opened here; the names go into the object the writer already has open.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("feedIdentifier")
            StringAdapter.toJson(writer, customScalarAdapters, value.feedIdentifier)
        }
    }
}
