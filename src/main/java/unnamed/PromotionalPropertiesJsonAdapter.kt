/*
 * Reads and writes the promotional-properties fragment. The outer adapter takes the nullable
 * promotionalMedia object. PromotionalMedia reads that object's __typename, then rewinds the
 * buffered object and hands it to the fragment adapter of the matching asset kind. Each of the
 * five kinds (Video, Interactive, Image, Slideshow, EmbeddedInteractive) fills only its own field,
 * so a type name outside the five leaves every asset null. Writing mirrors this: the type name,
 * then the fields of each asset that is set.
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
 * Response adapter of the promotional-properties fragment ([PromotionalProperties]): its promotional
 * media, read through the fragment of the media's own type.
 */
object PromotionalPropertiesJsonAdapter : Adapter<PromotionalProperties> {
  val RESPONSE_NAMES: List<String> = listOf("promotionalMedia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionalProperties {
    var _promotionalMedia: PromotionalProperties.PromotionalMedia? = null

    // Runs until selectName gives a result other than 0; an object without promotionalMedia leaves
    // it null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the media object, which PromotionalMedia needs so it can rewind after
        // reading __typename.
        0 -> _promotionalMedia = PromotionalMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PromotionalProperties(
      promotionalMedia = _promotionalMedia
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PromotionalProperties) {
    writer.name("promotionalMedia")
    PromotionalMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
  }

  object PromotionalMedia : Adapter<PromotionalProperties.PromotionalMedia> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotionalProperties.PromotionalMedia {
      var ___typename: String? = null

      // Only __typename is read here; the asset fields are left for the fragment adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the media object has no __typename.
      check(___typename != null) { "__typename was not found" }

      var _videoAsset: VideoAsset2? = null
      // True when the type name is Video; the false variables and deferred fragment ids in
      // customScalarAdapters are passed on to the test. Example: __typename "Image" fails this
      // test and the Interactive one, passes the Image one, and the result holds only imageAsset.
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds first because the typename loop has already moved the reader.
        reader.rewind()
        _videoAsset = VideoAssetJsonAdapter.fromJson(reader, customScalarAdapters)
      }

      var _interactiveAsset: InteractiveAsset2? = null
      if (possibleTypes("Interactive").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _interactiveAsset = InteractiveAssetAdapter.fromJson(reader, customScalarAdapters)
      }

      var _imageAsset: ImageAsset2? = null
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _imageAsset = ImageAssetAdapter.fromJson(reader, customScalarAdapters)
      }

      var _slideshowAsset: SlideshowAsset2? = null
      if (possibleTypes("Slideshow").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _slideshowAsset = SlideshowAssetAdapter.fromJson(reader, customScalarAdapters)
      }

      var _embeddedInteractiveAsset: EmbeddedInteractiveAsset? = null
      if (possibleTypes("EmbeddedInteractive").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _embeddedInteractiveAsset = EmbeddedInteractiveAssetAdapter.fromJson(reader, customScalarAdapters)
      }

      return PromotionalProperties.PromotionalMedia(
        __typename = ___typename ?: missingField(reader, "__typename"),
        videoAsset = _videoAsset,
        interactiveAsset = _interactiveAsset,
        imageAsset = _imageAsset,
        slideshowAsset = _slideshowAsset,
        embeddedInteractiveAsset = _embeddedInteractiveAsset
      )
    }

    /**
     * Writes into the object the caller opened; every non-null asset adds its fields after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PromotionalProperties.PromotionalMedia) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.videoAsset?.let {
        VideoAssetJsonAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.interactiveAsset?.let {
        InteractiveAssetAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.imageAsset?.let {
        ImageAssetAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.slideshowAsset?.let {
        SlideshowAssetAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.embeddedInteractiveAsset?.let {
        EmbeddedInteractiveAssetAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }
}
