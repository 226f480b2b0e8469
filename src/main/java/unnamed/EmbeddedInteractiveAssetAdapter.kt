/*
 * Reads and writes the EmbeddedInteractiveAsset fragment's promotionalMedia, which may be null,
 * along with that media's __typename and, for an Image, its image fields. The outer adapter hands
 * the nested object to PromotionalMedia through obj(true), which buffers the object so it can be
 * rewound after __typename is found. nullable() turns a JSON null into a null field and a null
 * field back into a JSON null.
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
 * Response adapter of the EmbeddedInteractiveAsset fragment ([EmbeddedInteractiveAsset]): its
 * promotional media, an image read through the ImageAsset fragment.
 */
object EmbeddedInteractiveAssetAdapter : Adapter<EmbeddedInteractiveAsset> {
  /**
   * Only promotionalMedia is looked for, and any other result from selectName ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("promotionalMedia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmbeddedInteractiveAsset {
    var _promotionalMedia: EmbeddedInteractiveAsset.PromotionalMedia? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _promotionalMedia = PromotionalMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return EmbeddedInteractiveAsset(
      promotionalMedia = _promotionalMedia
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmbeddedInteractiveAsset) {
    // The name is written even when the media is null; nullable() then writes a JSON null value
    // for it.
    writer.name("promotionalMedia")
    PromotionalMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
  }

  /**
   * Reads the media object in two passes. Any type other than Image keeps its __typename but
   * leaves imageAsset null.
   */
  object PromotionalMedia : Adapter<EmbeddedInteractiveAsset.PromotionalMedia> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmbeddedInteractiveAsset.PromotionalMedia {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws an IllegalStateException with this message when the first pass found no
      // __typename.
      check(___typename != null) { "__typename was not found" }

      var _imageAsset: ImageAsset2? = null
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Going back to the start of the buffered object lets ImageAssetAdapter read all of its
        // fields, __typename included.
        reader.rewind()
        _imageAsset = ImageAssetAdapter.fromJson(reader, customScalarAdapters)
      }

      return EmbeddedInteractiveAsset.PromotionalMedia(
        __typename = ___typename ?: missingField(reader, "__typename"),
        imageAsset = _imageAsset
      )
    }

    /**
     * Like the outer toJson, this writes into an object that the obj wrapper opens and closes,
     * with the image fields following __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmbeddedInteractiveAsset.PromotionalMedia) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.imageAsset?.let {
        ImageAssetAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }
}
