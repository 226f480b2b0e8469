/*
 * Turns the JSON of an image asset into an ImageAsset2 and back. fromJson walks the keys of an
 * object its caller has opened, keeps each known field in a local, and builds the value once the
 * keys run out, failing through missingField on any required field that never arrived. The nested
 * Caption, Crop and Rendition adapters do the same for their own objects; obj() supplies the
 * braces and list() the arrays around them. toJson writes every field back in RESPONSE_NAMES
 * order, and both directions fetch the same DateTime adapter from customScalarAdapters for the two
 * times.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import type.DateTime

/**
 * Response adapter of the ImageAsset fragment ([ImageAsset2]), as Apollo generates it: the caption
 * and each crop's renditions are nested objects; the two dates are the schema's DateTime scalar,
 * read through the client's adapter for it.
 */
object ImageAssetAdapter : Adapter<ImageAsset2> {
  /**
   * The position of each name is the index selectName returns, and the when below branches on that
   * index, so inserting or reordering a name here must shift those branches with it; for example
   * "crops" is index 5 and lands in _crops.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "credit", "caption", "type", "crops", "sourceId", "url",
      "lastModified", "lastMajorModification")

  /**
   * Keys may come in any order, and a key seen twice keeps its later value, since each branch just
   * overwrites its local.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2 {
    var __typename: String? = null
    var _uri: String? = null
    var _credit: String? = null
    var _caption: ImageAsset2.Caption? = null
    var _type: String? = null
    var _crops: List<ImageAsset2.Crop>? = null
    var _sourceId: String? = null
    var _url: String? = null
    var _lastModified: Instant? = null
    var _lastMajorModification: Instant? = null

    while (true) {
      // Any result other than 0 to 9 ends the loop, and every field not read by then stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _credit = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _caption = Caption.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _crops = Crop.obj().list().fromJson(reader, customScalarAdapters)
        6 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapping the scalar adapter in nullable() makes a JSON null give a null Instant rather
        // than a failure; a missing key also leaves it null, because neither time is required
        // below.
        8 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        9 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Six fields are required: __typename, uri, type, crops, sourceId and url each end the parse
    // through missingField when still null, while credit, caption and the two times pass through
    // as null. An empty crops array is accepted as an empty list.
    return ImageAsset2(
      __typename = __typename ?: missingField(reader, "__typename"),
      uri = _uri ?: missingField(reader, "uri"),
      credit = _credit,
      caption = _caption,
      type = _type ?: missingField(reader, "type"),
      crops = _crops ?: missingField(reader, "crops"),
      sourceId = _sourceId ?: missingField(reader, "sourceId"),
      url = _url ?: missingField(reader, "url"),
      lastModified = _lastModified,
      lastMajorModification = _lastMajorModification
    )
  }

  /**
   * Writes only names and values, without opening or closing an object, in the same order as
   * RESPONSE_NAMES; nullable fields are written as JSON null rather than left out, so the output
   * reads back through fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ImageAsset2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    writer.name("credit")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.credit)
    writer.name("caption")
    Caption.obj().nullable().toJson(writer, customScalarAdapters, value.caption)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("crops")
    Crop.obj().list().toJson(writer, customScalarAdapters, value.crops)
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("lastModified")
    customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
    writer.name("lastMajorModification")
    customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastMajorModification)
  }

  /**
   * Both caption fields are required here, so a caption object that lacks text fails the whole
   * asset, even though the caption itself is optional on ImageAsset2.
   */
  object Caption : Adapter<ImageAsset2.Caption> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2.Caption {
      var __typename: String? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ImageAsset2.Caption(
        __typename = __typename ?: missingField(reader, "__typename"),
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ImageAsset2.Caption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Each crop carries a JSON array of renditions, and obj().list() opens every element object
   * before Rendition reads its fields.
   */
  object Crop : Adapter<ImageAsset2.Crop> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "renditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2.Crop {
      var __typename: String? = null
      var _renditions: List<ImageAsset2.Rendition>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _renditions = Rendition.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ImageAsset2.Crop(
        __typename = __typename ?: missingField(reader, "__typename"),
        renditions = _renditions ?: missingField(reader, "renditions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ImageAsset2.Crop) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("renditions")
      Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions)
    }
  }

  /**
   * All five fields are required, width and height as Ints through IntAdapter, so a single
   * incomplete rendition fails the parse of the whole asset.
   */
  object Rendition : Adapter<ImageAsset2.Rendition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "width", "url", "name", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2.Rendition {
      var __typename: String? = null
      var _width: Int? = null
      var _url: String? = null
      var _name: String? = null
      var _height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ImageAsset2.Rendition(
        __typename = __typename ?: missingField(reader, "__typename"),
        width = _width ?: missingField(reader, "width"),
        url = _url ?: missingField(reader, "url"),
        name = _name ?: missingField(reader, "name"),
        height = _height ?: missingField(reader, "height")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ImageAsset2.Rendition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
