/*
 * Converts an inline rich-text value to and from JSON for Apollo. The JSON is a top-level object
 * with "type" and a "content" array. Each content item has "type", "text" and a "marks" array, and
 * each mark has a "markType" plus, for links, an "attrs" object holding "href". Reading descends
 * from fromJson through readContentList, readInlineTextContent, readMarkList, readInlineTextMark
 * and readLinkAttributes. Each of those reads consumes exactly one JSON value, so the shared
 * reader is left positioned for its caller. Writing mirrors the same nesting, starting from
 * writeInlineText.
 */
package com.peltador.android.apolloschema.util

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class InlineTextAdapter : Adapter<InlineText> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InlineText {
        var type: String? = null
        var content: List<InlineTextContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order because each one is matched by name. skipValue consumes
            // the whole value of any unrecognized key so the loop stays in step with the stream.
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                "content" -> content = readContentList(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A missing "type" becomes "" and a missing "content" becomes an empty list, so an input
        // of {} yields an InlineText built from "" and an empty list.
        return InlineText(type ?: "", content ?: emptyList())
    }

    fun readContentList(reader: JsonReader): List<InlineTextContent> {
        val content = mutableListOf<InlineTextContent>()
        reader.beginArray()
        while (reader.hasNext()) {
            // Each array element must be an object, and readInlineTextContent consumes all of it.
            // The reader then sits at the next element or at the array end.
            content.add(readInlineTextContent(reader))
        }
        reader.endArray()
        return content
    }

    fun readInlineTextContent(reader: JsonReader): InlineTextContent {
        var type: String? = null
        var marks: List<InlineTextMark>? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                "marks" -> marks = readMarkList(reader)
                "text" -> text = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The same defaults apply here: an item like {"text":"hi"} gets type "" and no marks.
        return InlineTextContent(text = text ?: "", type = type ?: "", marks = marks ?: emptyList())
    }

    fun readMarkList(reader: JsonReader): List<InlineTextMark> {
        return mutableListOf<InlineTextMark>().apply {
            reader.beginArray()
            while (reader.hasNext()) {
                // Marks for which readInlineTextMark returns null are left out. For example,
                // [{"markType":"underline"},{"markType":"em"}] yields a list holding only Em.
                readInlineTextMark(reader)?.let { this.add(it) }
            }
            reader.endArray()
        }
    }

    // Returns null for unknown mark types so they are dropped from the list.
    fun readInlineTextMark(reader: JsonReader): InlineTextMark? {
        var markType: String? = null
        var attrs: LinkAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "markType" -> markType = reader.nextString()
                "attrs" -> attrs = readLinkAttributes(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The mark is built only after the whole object has been read, since "attrs" may come
        // before "markType". A link without attrs gets LinkAttributes(""), and attrs on a strong
        // or em mark are parsed and then discarded.
        return when (markType) {
            "strong" -> InlineTextMark.Strong(markType)
            "em" -> InlineTextMark.Em(markType)
            "link" -> InlineTextMark.Link(markType, attrs ?: LinkAttributes(""))
            else -> null
        }
    }

    fun readLinkAttributes(reader: JsonReader): LinkAttributes {
        var href: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "href" -> href = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A missing "href" becomes "", which gives the same result as a link with no attrs at all.
        return LinkAttributes(href ?: "")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InlineText) {
        writeInlineText(writer, customScalarAdapters, value)
    }

    fun writeInlineText(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, inlineText: InlineText) {
        writer.beginObject()
        // "type" is written even when it holds the "" default produced by reading an object
        // without it.
        writer.name("type").value(inlineText.type)
        inlineText.content?.let {
            writer.name("content")
            writeContentList(writer, it)
        }
        writer.endObject()
    }

    fun writeContentList(writer: JsonWriter, content: List<InlineTextContent>) {
        writer.beginArray()
        content.forEach {
            writeInlineTextContent(writer, it)
        }
        writer.endArray()
    }

    fun writeInlineTextContent(writer: JsonWriter, content: InlineTextContent) {
        writer.beginObject()
        writer.name("type").value(content.type)
        content.marks?.let {
            writer.name("marks")
            writeMarkList(writer, it)
        }
        // "text" is written after "marks". Order does not matter when reading back, because
        // readInlineTextContent matches keys by name.
        writer.name("text").value(content.text)
        writer.endObject()
    }

    fun writeMarkList(writer: JsonWriter, marks: List<InlineTextMark>) {
        writer.beginArray()
        marks.forEach {
            writeInlineTextMark(writer, it)
        }
        writer.endArray()
    }

    fun writeInlineTextMark(writer: JsonWriter, mark: InlineTextMark) {
        writer.beginObject()

        // Each mark writes back the markType string it holds. Only Link adds an attrs object,
        // matching the shape readInlineTextMark accepts.
        when (mark) {
            is InlineTextMark.Em -> {
                writer.name("markType").value(mark.markType)
            }
            is InlineTextMark.Strong -> {
                writer.name("markType").value(mark.markType)
            }
            is InlineTextMark.Link -> {
                writer.name("markType").value(mark.markType)
                writer.name("attrs")
                writeLinkAttributes(writer, mark.attrs)
            }
        }

        writer.endObject()
    }

    fun writeLinkAttributes(writer: JsonWriter, linkAttributes: LinkAttributes) {
        writer.beginObject()
        writer.name("href").value(linkAttributes.href)
        writer.endObject()
    }
}
