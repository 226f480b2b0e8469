/*
 * Reads and writes the JSON of the creative-work-properties fragment for Apollo. fromJson matches
 * each field name to its position in RESPONSE_NAMES and keeps the value in a local. It then builds
 * the data class, and missingField fails when a required field never arrived. The nested Byline
 * adapter does the same for bylineInfo's object. toJson writes the same fields in the same order,
 * nulls included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.time.Instant
import type.CommentStatus
import type.DateTime
import type.Sensitivity
import type.adapter.CommentStatus_ResponseAdapter
import type.adapter.Sensitivity_ResponseAdapter

/**
 * Response adapter of the creative-work-properties fragment ([CreativeWorkProperties]), as Apollo
 * generates it.
 */
object CreativeWorkPropertiesAdapter : Adapter<CreativeWorkProperties> {
  /**
   * The positions here are the numbers matched in fromJson's when, so reordering this list needs
   * the branches changed with it.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "bylineInfo", "slug")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeWorkProperties {
    var ___typename: String? = null
    var _bylineInfo: CreativeWorkProperties.Byline? = null
    var _slug: String? = null

    // Fields may come in any order. A repeated name keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested JSON object around the Byline adapter. nullable()
        // turns a JSON null into null, so an absent or null byline both end up as null.
        1 -> _bylineInfo = Byline.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename and slug are required, and missingField throws if either never came. bylineInfo
    // stays null instead.
    return CreativeWorkProperties(
      __typename = ___typename ?: missingField(reader, "__typename"),
      bylineInfo = _bylineInfo,
      slug = _slug ?: missingField(reader, "slug")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreativeWorkProperties) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("bylineInfo")
    // A null byline is written as a JSON null, not left out.
    Byline.obj().nullable().toJson(writer, customScalarAdapters, value.bylineInfo)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }

  /**
   * Adapter for the byline's own object, used above only through obj().nullable().
   */
  object Byline : Adapter<CreativeWorkProperties.Byline> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreativeWorkProperties.Byline {
      var ___typename: String? = null
      var _name: String? = null
      var _credit: String? = null

      // The loop ends on the first unlisted name, as in the outer adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Name and credit are nullable, so a JSON null or a missing key both give null.
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _credit = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required here, so a byline object with just its type name is valid.
      return CreativeWorkProperties.Byline(
        __typename = ___typename ?: missingField(reader, "__typename"),
        name = _name,
        credit = _credit
      )
    }

    /**
     * Writes the three byline fields in the same order they are read, with nulls written out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreativeWorkProperties.Byline) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("credit")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }
}
