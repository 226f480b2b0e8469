/*
 * Converts the Column fragment's JSON to a [Column2] and back. fromJson collects fields by name
 * into nullable locals and then requires all four, while toJson writes the same four in the order
 * of RESPONSE_NAMES.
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
 * Response adapter of the Column fragment ([Column2]): `fragment Column on LegacyCollection { __typename slug
 * showPicture name }`, as Apollo generates it.
 */
object ColumnAdapter : Adapter<Column2> {
  /**
   * The order matters: selectName returns the index of the matched name in this list, and
   * fromJson's when branches on those indices, so reordering the list would swap fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "slug", "showPicture", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Column2 {
    var ___typename: String? = null
    var _slug: String? = null
    var _showPicture: Boolean? = null
    var _name: String? = null

    // Fields may arrive in any order; each matched name fills its own slot, and any index other
    // than 0 to 3 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _showPicture = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field that never arrived goes to missingField instead of getting a default, so a response
    // without showPicture, for example, yields no Column2.
    return Column2(
      __typename = ___typename ?: missingField(reader, "__typename"),
      slug = _slug ?: missingField(reader, "slug"),
      showPicture = _showPicture ?: missingField(reader, "showPicture"),
      name = _name ?: missingField(reader, "name")
    )
  }

  /**
   * Writes only the four name-value pairs, with no beginObject or endObject of its own, so the
   * enclosing object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Column2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("showPicture")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showPicture)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
