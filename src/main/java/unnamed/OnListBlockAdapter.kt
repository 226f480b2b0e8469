/*
 * Converts the OnListBlock fragment between response JSON and its data class. The top adapter
 * reads __typename, listStyle and listBlock; the nested ListBlock adapter reads each item's
 * content. Reading and writing use the same order of names. Each of the three top fields, and each
 * item's content, must be present in the JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import type.adapter.Style_ResponseAdapter

/**
 * Reads and writes the fragment OnListBlock: __typename, listStyle (the Style enum) and listBlock,
 * each item's content read buffered through ParagraphBlockAdapter.
 */
object OnListBlockAdapter : Adapter<OnListBlock> {
    /**
     * selectName returns a name's index in this list, so the when branches below depend on this
     * order; reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "listStyle", "listBlock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListBlock {
        var __typename: String? = null
        var _listStyle: type.Style? = null
        var _listBlock: List<OnListBlock.ListBlock>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _listStyle = Style_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens each item object without buffering and list() walks the array, so
                // ListBlock.fromJson sees one opened item at a time and never rewinds.
                2 -> _listBlock = ListBlock.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field never met in the object leaves its local null, and missingField then throws, so
        // a partial OnListBlock is never built.
        return OnListBlock(
            __typename = __typename ?: missingField(reader, "__typename"),
            listStyle = _listStyle ?: missingField(reader, "listStyle"),
            listBlock = _listBlock ?: missingField(reader, "listBlock"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListBlock) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("listStyle")
        Style_ResponseAdapter.toJson(writer, customScalarAdapters, value.listStyle)
        writer.name("listBlock")
        ListBlock.obj().list().toJson(writer, customScalarAdapters, value.listBlock)
    }

    object ListBlock : Adapter<OnListBlock.ListBlock> {
        val RESPONSE_NAMES: List<String> = listOf("content")

        /**
         * The cast is unchecked, so the compiler does not verify that the paragraph block adapter
         * yields OnListBlock.Content; the two types have to be kept in step by hand.
         */
        @Suppress("UNCHECKED_CAST")
        private val contentAdapter = ParagraphBlockAdapter.INSTANCE as Adapter<OnListBlock.Content>

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListBlock.ListBlock {
            var _content: List<OnListBlock.Content>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each content object so the item adapter may reread it from
                    // its start; an empty array gives an empty list, not a missing field.
                    0 -> _content = contentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListBlock.ListBlock(content = _content ?: missingField(reader, "content"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListBlock.ListBlock) {
            writer.name("content")
            contentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.content)
        }
    }
}
