/*
 * Checks the Apollo adapters for saved items. GetSavedItemsInput_InputAdapter writes an input
 * object into a map through MapJsonWriter. SavedItemType_ResponseAdapter reads an enum from a
 * MapJsonReader.
 */
package type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import type.GetSavedItemsInput
import type.SavedItemType

class GetSavedItemsInputAdapterTest {
    /**
     * The adapter writes only the fields, so the helper opens and closes the enclosing object
     * itself and returns the resulting map.
     */
    private fun write(input: GetSavedItemsInput): Any? {
        val writer = MapJsonWriter()
        writer.beginObject()
        GetSavedItemsInput_InputAdapter.toJson(writer, CustomScalarAdapters.Empty, input)
        writer.endObject()
        return writer.root()
    }

    @Test
    fun onlyPresentFieldsAreWrittenAndEnumsAsTheirRawValues() {
        // With every field absent, the written object is empty.
        assertEquals(emptyMap<String, Any?>(), write(GetSavedItemsInput()))
        // Optional.present(null) is written as an explicit null, unlike an absent field, and enum
        // values go out as their names.
        assertEquals(
            mapOf("first" to 20, "after" to null, "itemTypes" to listOf("ARTICLE", "AUDIO")),
            write(GetSavedItemsInput(
                first = Optional.present(20),
                after = Optional.present(null),
                itemTypes = Optional.present(listOf(SavedItemType.ARTICLE, SavedItemType.AUDIO)),
            )),
        )
    }

    @Test
    fun anUnknownEnumValueReadsAsUnknown() {
        // Opens the object and consumes the key t, so fromJson then reads the string value.
        val reader = com.apollographql.apollo.api.json.MapJsonReader(mapOf("t" to "PODCAST_SERIES_X"))
        reader.beginObject(); reader.nextName()
        // A name that is not among the known values maps to UNKNOWN__ instead of throwing.
        assertEquals(SavedItemType.UNKNOWN__, SavedItemType_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty))
    }
}
