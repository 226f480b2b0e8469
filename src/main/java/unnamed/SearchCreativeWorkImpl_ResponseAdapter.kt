/*
 * Converts the SearchCreativeWork fragment between Apollo's JSON reader and writer and its Kotlin
 * classes. The top adapter reads fields in any order into locals, then builds the object, calling
 * missingField for the required ones. The nested Headline and Byline adapters handle the
 * sub-objects; obj() wraps each one so that it opens and closes its own JSON object. toJson writes
 * the fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the fragment SearchCreativeWork on CreativeWork: headline { default }, summary,
 * kicker and bylines { renderedRepresentation }.
 */
object SearchCreativeWorkImpl_ResponseAdapter {
    object SearchCreativeWork : Adapter<unnamed.SearchCreativeWork> {
        val RESPONSE_NAMES: List<String> = listOf("headline", "summary", "kicker", "bylines")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchCreativeWork {
            var _headline: unnamed.SearchCreativeWork.Headline? = null
            var _summary: String? = null
            var _kicker: String? = null
            var _bylines: List<unnamed.SearchCreativeWork.Byline>? = null
            while (true) {
                // selectName gives the index of the next listed name and -1 when none remains,
                // which ends the loop. Fields may come in any order:
                // {"kicker":"K","summary":"S","bylines":[]} takes branches 2, 1 and 3 and leaves
                // headline null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null headline into null; obj() reads the braces
                    // around Headline's own fields.
                    0 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array, one Byline object per element; an empty array
                    // gives an empty list.
                    3 -> _bylines = Byline.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // summary, kicker and bylines are required: if any of them was never seen,
            // missingField throws and the whole parse fails. headline is the only field that may
            // be absent.
            return unnamed.SearchCreativeWork(
                headline = _headline,
                summary = _summary ?: missingField(reader, "summary"),
                kicker = _kicker ?: missingField(reader, "kicker"),
                bylines = _bylines ?: missingField(reader, "bylines"),
            )
        }

        /**
         * Writes every field, including a null headline, in the order of RESPONSE_NAMES; fromJson
         * can read this output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchCreativeWork) {
            writer.name("headline")
            Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("kicker")
            StringAdapter.toJson(writer, customScalarAdapters, value.kicker)
            writer.name("bylines")
            Byline.obj().list().toJson(writer, customScalarAdapters, value.bylines)
        }
    }

    object Headline : Adapter<unnamed.SearchCreativeWork.Headline> {
        val RESPONSE_NAMES: List<String> = listOf("default")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchCreativeWork.Headline {
            var _default: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // default is required, so a headline object without it fails the parse, even though
            // the headline itself may be null.
            return unnamed.SearchCreativeWork.Headline(default = _default ?: missingField(reader, "default"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchCreativeWork.Headline) {
            writer.name("default")
            StringAdapter.toJson(writer, customScalarAdapters, value.default)
        }
    }

    object Byline : Adapter<unnamed.SearchCreativeWork.Byline> {
        val RESPONSE_NAMES: List<String> = listOf("renderedRepresentation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchCreativeWork.Byline {
            var _renderedRepresentation: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With NullableStringAdapter, a null or absent renderedRepresentation gives a
                    // byline with null text rather than an error. SearchRequestBuilder.toResult
                    // skips bylines like that.
                    0 -> _renderedRepresentation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.SearchCreativeWork.Byline(renderedRepresentation = _renderedRepresentation)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchCreativeWork.Byline) {
            writer.name("renderedRepresentation")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.renderedRepresentation)
        }
    }
}
