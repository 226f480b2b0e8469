/*
 * Converts the Article inline fragment of GetSingleEpisodeQuery between JSON and its model
 * classes. OnArticleAdapter reads body through Body, Body reads its content list through Content,
 * and Content reads each block's __typename first. It then rewinds the buffered block so that
 * OnParagraphBlockAdapter and OnListBlockAdapter can each read the whole block again when the
 * typename matches their type. Writing follows the same nesting, and each fragment that is present
 * writes its fields into the block's object after __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads and writes GetSingleEpisodeQuery's "... on Article { body { content { __typename
 * ...OnParagraphBlock ...OnListBlock } } }": each content block is read buffered and its paragraph
 * or list part filled by __typename.
 */
object OnArticleAdapter : Adapter<GetSingleEpisodeQuery.OnArticle> {
    /**
     * Index 0 is body; selectName returning anything else ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleEpisodeQuery.OnArticle {
        var _body: GetSingleEpisodeQuery.Body? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // body may be null in the JSON; obj() reads the braces of the body object itself.
                0 -> _body = Body.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the body key never appears, the result is a null body, which is accepted here, unlike
        // Body's content.
        return GetSingleEpisodeQuery.OnArticle(body = _body)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleEpisodeQuery.OnArticle) {
        // There is no beginObject here: the caller has already opened the object, which
        // writeFields relies on.
        writer.name("body")
        Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)
    }

    /** The inline fragment's fields, written into the object its caller has opened. */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleEpisodeQuery.OnArticle) =
        toJson(writer, customScalarAdapters, value)

    object Body : Adapter<GetSingleEpisodeQuery.Body> {
        val RESPONSE_NAMES: List<String> = listOf("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleEpisodeQuery.Body {
            var _content: List<GetSingleEpisodeQuery.Content>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each block so that Content can rewind it. The list
                    // elements are not nullable.
                    0 -> _content = Content.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when content never appeared in the body object.
            return GetSingleEpisodeQuery.Body(content = _content ?: missingField(reader, "content"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleEpisodeQuery.Body) {
            writer.name("content")
            Content.obj(true).list().toJson(writer, customScalarAdapters, value.content)
        }
    }

    object Content : Adapter<GetSingleEpisodeQuery.Content> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleEpisodeQuery.Content {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename a block cannot be matched to a fragment, so reading fails here.
            val typename = __typename ?: missingField(reader, "__typename")
            // For example, a typename of "ParagraphBlock" fills onParagraphBlock and leaves
            // onListBlock null, while "ImageBlock" leaves both null and keeps only the typename.
            val _onParagraphBlock = if (possibleTypes("ParagraphBlock").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The field loop has already consumed the block's names, so the reader is rewound
                // to give the fragment adapter every field from the start.
                reader.rewind()
                OnParagraphBlockAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val _onListBlock = if (possibleTypes("ListBlock").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The block is rewound again because the paragraph read above may have moved the
                // reader past its fields.
                reader.rewind()
                OnListBlockAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return GetSingleEpisodeQuery.Content(
                __typename = typename,
                onParagraphBlock = _onParagraphBlock,
                onListBlock = _onListBlock,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleEpisodeQuery.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapters are called directly, not through obj(), so their fields go
            // into the object already opened for this block.
            value.onParagraphBlock?.let { OnParagraphBlockAdapter.toJson(writer, customScalarAdapters, it) }
            value.onListBlock?.let { OnListBlockAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
