/*
 * Converts the paragraph-block fragment's JSON into the OnParagraphBlock model and back. The top
 * adapter reads the list of inlines and hands each element over as a buffered object.
 * ParagraphBlock reads __typename from that object, rewinds, and lets the matching inline adapter
 * reread the same object. Format repeats this pattern for a text inline's formats. On write, each
 * nested adapter emits only its fields while the obj wrapper opens and closes the object, so a
 * matched inline's fields land beside its __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads and writes the fragment OnParagraphBlock on ParagraphBlock, as Apollo 4 generates it:
 * __typename, then paragraphBlock (the aliased content), each inline read buffered and its
 * LineBreakInline or TextInline part (with LinkFormat formats) filled by __typename.
 */
object OnParagraphBlockAdapter : Adapter<OnParagraphBlock> {
    /**
     * Positions match the when branches in fromJson: selectName gives 0 for __typename and 1 for
     * paragraphBlock.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "paragraphBlock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnParagraphBlock {
        var __typename: String? = null
        var _paragraphBlock: List<OnParagraphBlock.ParagraphBlock>? = null
        // Reading continues while selectName returns a listed index and stops on any other result;
        // a field seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) gives each list entry a buffered reader, which is what lets
                // ParagraphBlock rewind to the start of that entry.
                1 -> _paragraphBlock = ParagraphBlock.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws for an absent required field, so a returned OnParagraphBlock always
        // holds both values.
        return OnParagraphBlock(
            __typename = __typename ?: missingField(reader, "__typename"),
            paragraphBlock = _paragraphBlock ?: missingField(reader, "paragraphBlock"),
        )
    }

    /**
     * Writes the two fields with no object braces, so whoever calls this or write must open and
     * close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParagraphBlock) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("paragraphBlock")
        ParagraphBlock.obj(true).list().toJson(writer, customScalarAdapters, value.paragraphBlock)
    }

    /** The fragment's fields, written into the object its caller has opened. */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParagraphBlock) =
        toJson(writer, customScalarAdapters, value)

    /**
     * Reads one inline. Only __typename is taken on the first pass; the inline's own fields are
     * left to the rewinds below.
     */
    object ParagraphBlock : Adapter<OnParagraphBlock.ParagraphBlock> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnParagraphBlock.ParagraphBlock {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The type name decides which branches are filled, so it must be present before any
            // branch is tried.
            val typename = __typename ?: missingField(reader, "__typename")
            // Example: typename LineBreakInline fills this branch and leaves onTextInline null,
            // TextInline does the reverse, and any other name leaves both null.
            val _onLineBreakInline = if (possibleTypes("LineBreakInline").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns the buffered reader to the start of the entry, so
                // OnLineBreakInline reads the object from its first name.
                reader.rewind()
                OnLineBreakInline.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val _onTextInline = if (possibleTypes("TextInline").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // A fresh rewind is needed because the first pass or the line-break branch may
                // already have moved the reader.
                reader.rewind()
                OnTextInline.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return OnParagraphBlock.ParagraphBlock(
                __typename = typename,
                onLineBreakInline = _onLineBreakInline,
                onTextInline = _onTextInline,
            )
        }

        // Writes __typename, then the matched inline's fields into the same object without
        // nesting, mirroring how fromJson reread one object. When both inlines are null, only
        // __typename is written.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParagraphBlock.ParagraphBlock) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onLineBreakInline?.let { OnLineBreakInline.toJson(writer, customScalarAdapters, it) }
            value.onTextInline?.let { OnTextInline.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnLineBreakInline : Adapter<OnParagraphBlock.OnLineBreakInline> {
        val RESPONSE_NAMES: List<String> = listOf("lineBreakType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnParagraphBlock.OnLineBreakInline {
            var _lineBreakType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // lineBreakType may be null or absent; either way the model gets null and no
                    // missingField check runs.
                    0 -> _lineBreakType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnParagraphBlock.OnLineBreakInline(lineBreakType = _lineBreakType)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParagraphBlock.OnLineBreakInline) {
            writer.name("lineBreakType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lineBreakType)
        }
    }

    object OnTextInline : Adapter<OnParagraphBlock.OnTextInline> {
        val RESPONSE_NAMES: List<String> = listOf("text", "formats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnParagraphBlock.OnTextInline {
            var _text: String? = null
            var _formats: List<OnParagraphBlock.Format>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Formats take the same buffered-entry path as paragraph entries, so Format
                    // can rewind per entry.
                    1 -> _formats = Format.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike lineBreakType, both values are required here; an empty formats list still
            // counts as present.
            return OnParagraphBlock.OnTextInline(
                text = _text ?: missingField(reader, "text"),
                formats = _formats ?: missingField(reader, "formats"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParagraphBlock.OnTextInline) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("formats")
            Format.obj(true).list().toJson(writer, customScalarAdapters, value.formats)
        }
    }

    /**
     * Uses the same typename-then-rewind pass as ParagraphBlock, with LinkFormat as the only
     * branch.
     */
    object Format : Adapter<OnParagraphBlock.Format> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnParagraphBlock.Format {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            // Any type name other than LinkFormat leaves onLinkFormat null, keeping just
            // __typename.
            val _onLinkFormat = if (possibleTypes("LinkFormat").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                OnLinkFormat.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return OnParagraphBlock.Format(__typename = typename, onLinkFormat = _onLinkFormat)
        }

        /**
         * When onLinkFormat is set, its url and title go beside __typename in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParagraphBlock.Format) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onLinkFormat?.let { OnLinkFormat.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnLinkFormat : Adapter<OnParagraphBlock.OnLinkFormat> {
        val RESPONSE_NAMES: List<String> = listOf("url", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnParagraphBlock.OnLinkFormat {
            var _url: String? = null
            var _title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A link format needs both url and title; a missing title fails the read rather than
            // yielding a link without one.
            return OnParagraphBlock.OnLinkFormat(
                url = _url ?: missingField(reader, "url"),
                title = _title ?: missingField(reader, "title"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnParagraphBlock.OnLinkFormat) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}
