/*
 * Turns the JSON of a slideshow asset into a SlideshowAsset2 and writes one back with the same
 * keys in the same order. The top adapter reads nineteen keys and passes each nested object to its
 * own adapter. A required field that never arrives makes missingField throw, while a nullable one
 * simply stays null. Fields that hold a fragment are read buffered: their adapter checks
 * __typename, rewinds, and lets the fragment's adapter read the whole object again. Timestamps go
 * through the adapter registered for the DateTime scalar.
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
 * Response adapter of the SlideshowAsset fragment ([SlideshowAsset2]), as Apollo generates it: nested
 * objects have their own adapters below; column, promotional media, ad targeting, section and each
 * slide's image spread other fragments, read again from the object's start.
 */
object SlideshowAssetAdapter : Adapter<SlideshowAsset2> {
  /**
   * Each key's position here is the index the when below switches on, so adding or reordering a
   * key means renumbering the branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf("uri", "headline", "summary", "url", "kicker", "bylines", "column", "commentProperties", "lastModified", "lastMajorModification", "sourceId", "type", "promotionalMedia", "advertisingProperties", "adTargetingParams", "slug", "section", "slides", "subsection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2 {
    // Every slot starts as null, so after the loop a null means the key never appeared or, for a
    // nullable field, arrived as JSON null.
    var _uri: String? = null
    var _headline: SlideshowAsset2.Headline? = null
    var _summary: String? = null
    var _url: String? = null
    var _kicker: String? = null
    var _bylines: List<SlideshowAsset2.Byline2>? = null
    var _column: SlideshowAsset2.Column2? = null
    var _commentProperties: SlideshowAsset2.CommentProperties? = null
    var _lastModified: Instant? = null
    var _lastMajorModification: Instant? = null
    var _sourceId: String? = null
    var _type: String? = null
    var _promotionalMedia: SlideshowAsset2.PromotionalMedia2? = null
    var _advertisingProperties: SlideshowAsset2.AdvertisingProperties? = null
    var _adTargetingParams: List<SlideshowAsset2.AdTargetingParam>? = null
    var _slug: String? = null
    var _section: SlideshowAsset2.Section2? = null
    var _slides: List<SlideshowAsset2.Slide>? = null
    var _subsection: SlideshowAsset2.Subsection2? = null

    // Reads keys until selectName returns a value that no branch matches, which marks the end of
    // the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
        // bylines is a non-null list, but any Byline2 in it may still hold a null
        // renderedRepresentation.
        5 -> _bylines = Byline2.obj().list().fromJson(reader, customScalarAdapters)
        // Buffered so that Column2 can rewind and hand the same object to ColumnAdapter.
        6 -> _column = Column2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Not wrapped in nullable(), so this object must be present and non-null. Its status is
        // required as well.
        7 -> _commentProperties = CommentProperties.obj().fromJson(reader, customScalarAdapters)
        // The Instant comes from the adapter the client registered for the DateTime custom scalar,
        // and a JSON null gives a null time.
        8 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        9 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        10 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        // MediaItemJsonAdapter2.INSTANCE is cast to the type this field holds and is read buffered
        // and nullable.
        12 -> _promotionalMedia = (MediaItemJsonAdapter2.INSTANCE as Adapter<SlideshowAsset2.PromotionalMedia2>).obj(true).nullable().fromJson(reader, customScalarAdapters)
        13 -> _advertisingProperties = AdvertisingProperties.obj().nullable().fromJson(reader, customScalarAdapters)
        // A nullable list whose entries are each buffered, because AdTargetingParam rewinds every
        // entry.
        14 -> _adTargetingParams = AdTargetingParam.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        15 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> _section = Section2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // slides is required but may be an empty list. Each slide is buffered.
        17 -> _slides = Slide.obj(true).list().fromJson(reader, customScalarAdapters)
        18 -> _subsection = Subsection2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: a response without "kicker" throws from missingField, while one without "headline"
    // gives a null headline. The required fields are uri, summary, url, kicker, bylines,
    // commentProperties, sourceId, type, slug and slides.
    return SlideshowAsset2(
      uri = _uri ?: missingField(reader, "uri"),
      headline = _headline,
      summary = _summary ?: missingField(reader, "summary"),
      url = _url ?: missingField(reader, "url"),
      kicker = _kicker ?: missingField(reader, "kicker"),
      bylines = _bylines ?: missingField(reader, "bylines"),
      column = _column,
      commentProperties = _commentProperties ?: missingField(reader, "commentProperties"),
      lastModified = _lastModified,
      lastMajorModification = _lastMajorModification,
      sourceId = _sourceId ?: missingField(reader, "sourceId"),
      type = _type ?: missingField(reader, "type"),
      promotionalMedia = _promotionalMedia,
      advertisingProperties = _advertisingProperties,
      adTargetingParams = _adTargetingParams,
      slug = _slug ?: missingField(reader, "slug"),
      section = _section,
      slides = _slides ?: missingField(reader, "slides"),
      subsection = _subsection
    )
  }

  /**
   * Writes every key in RESPONSE_NAMES order, including the nulls, so that a value read by
   * fromJson writes back in the same shape.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    writer.name("headline")
    Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
    writer.name("summary")
    StringAdapter.toJson(writer, customScalarAdapters, value.summary)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("kicker")
    StringAdapter.toJson(writer, customScalarAdapters, value.kicker)
    writer.name("bylines")
    Byline2.obj().list().toJson(writer, customScalarAdapters, value.bylines)
    writer.name("column")
    Column2.obj(true).nullable().toJson(writer, customScalarAdapters, value.column)
    writer.name("commentProperties")
    CommentProperties.obj().toJson(writer, customScalarAdapters, value.commentProperties)
    writer.name("lastModified")
    customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
    writer.name("lastMajorModification")
    customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastMajorModification)
    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("promotionalMedia")
    (MediaItemJsonAdapter2.INSTANCE as Adapter<SlideshowAsset2.PromotionalMedia2>).obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
    writer.name("advertisingProperties")
    AdvertisingProperties.obj().nullable().toJson(writer, customScalarAdapters, value.advertisingProperties)
    writer.name("adTargetingParams")
    AdTargetingParam.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.adTargetingParams)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("section")
    Section2.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    writer.name("slides")
    Slide.obj(true).list().toJson(writer, customScalarAdapters, value.slides)
    writer.name("subsection")
    Subsection2.obj().nullable().toJson(writer, customScalarAdapters, value.subsection)
  }

  object Headline : Adapter<SlideshowAsset2.Headline> {
    /**
     * The JSON key "default" is stored in defaultText. Once a headline object is present, both of
     * its strings are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("default", "seo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Headline {
      var _defaultText: String? = null
      var _seo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SlideshowAsset2.Headline(
        defaultText = _defaultText ?: missingField(reader, "default"),
        seo = _seo ?: missingField(reader, "seo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Headline) {
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultText)
      writer.name("seo")
      StringAdapter.toJson(writer, customScalarAdapters, value.seo)
    }
  }

  object Byline2 : Adapter<SlideshowAsset2.Byline2> {
    val RESPONSE_NAMES: List<String> = listOf("renderedRepresentation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Byline2 {
      var _renderedRepresentation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter lets a byline carry a JSON null here without failing.
          0 -> _renderedRepresentation = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SlideshowAsset2.Byline2(
        renderedRepresentation = _renderedRepresentation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Byline2) {
      writer.name("renderedRepresentation")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.renderedRepresentation)
    }
  }

  object Column2 : Adapter<SlideshowAsset2.Column2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Column2 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with "__typename was not found" before rewinding, so ColumnAdapter never runs on an
      // object that has no typename.
      check(___typename != null) { "__typename was not found" }

      // Rewinding replays the buffered object from its first key. This only works because the
      // parent read it with obj(true).
      reader.rewind()
      val _column = ColumnAdapter.fromJson(reader, customScalarAdapters)

      return SlideshowAsset2.Column2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        column = _column
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Column2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The column fragment's fields go straight into the same object after __typename, with no
      // key of their own.
      ColumnAdapter.toJson(writer, customScalarAdapters, value.column)
    }
  }

  object CommentProperties : Adapter<SlideshowAsset2.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.CommentProperties {
      var _status: CommentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read through the response adapter generated for the CommentStatus type. The status is
          // required.
          0 -> _status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SlideshowAsset2.CommentProperties(
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.CommentProperties) {
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object AdvertisingProperties : Adapter<SlideshowAsset2.AdvertisingProperties> {
    val RESPONSE_NAMES: List<String> = listOf("sensitivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.AdvertisingProperties {
      var _sensitivity: Sensitivity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read through the response adapter generated for the Sensitivity type. If the
          // advertising object is present, sensitivity must be too.
          0 -> _sensitivity = Sensitivity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SlideshowAsset2.AdvertisingProperties(
        sensitivity = _sensitivity ?: missingField(reader, "sensitivity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.AdvertisingProperties) {
      writer.name("sensitivity")
      Sensitivity_ResponseAdapter.toJson(writer, customScalarAdapters, value.sensitivity)
    }
  }

  object AdTargetingParam : Adapter<SlideshowAsset2.AdTargetingParam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.AdTargetingParam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      // After the rewind, KeyValueAdapter reads the whole entry from its start, and the adapter is
      // cast to Adapter<TargetingParam>.
      val _targetingParam = (KeyValueAdapter.INSTANCE as Adapter<TargetingParam>).fromJson(reader, customScalarAdapters)

      return SlideshowAsset2.AdTargetingParam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        targetingParam = _targetingParam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.AdTargetingParam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      (KeyValueAdapter.INSTANCE as Adapter<TargetingParam>).toJson(writer, customScalarAdapters, value.targetingParam)
    }
  }

  object Section2 : Adapter<SlideshowAsset2.Section2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Section2 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      // The same pattern of reading the typename and then rewinding, with AssetSectionAdapter,
      // cast to Adapter<AssetSection2>, supplying the section fragment.
      val _assetSection = (AssetSectionAdapter.INSTANCE as Adapter<AssetSection2>).fromJson(reader, customScalarAdapters)

      return SlideshowAsset2.Section2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        assetSection = _assetSection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Section2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      (AssetSectionAdapter.INSTANCE as Adapter<AssetSection2>).toJson(writer, customScalarAdapters, value.assetSection)
    }
  }

  object Slide : Adapter<SlideshowAsset2.Slide> {
    /**
     * A slide has no fragment of its own, and both its caption and its image may be missing or
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("caption", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Slide {
      var _caption: SlideshowAsset2.Caption2? = null
      var _image: SlideshowAsset2.Image2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _caption = Caption2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Buffered because Image2 rewinds the image object so that ImageAssetAdapter can read it
          // again.
          1 -> _image = Image2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SlideshowAsset2.Slide(
        caption = _caption,
        image = _image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Slide) {
      writer.name("caption")
      Caption2.obj().nullable().toJson(writer, customScalarAdapters, value.caption)
      writer.name("image")
      Image2.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Caption2 : Adapter<SlideshowAsset2.Caption2> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Caption2 {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A caption object, when present, must carry text, or missingField throws.
      return SlideshowAsset2.Caption2(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Caption2) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Image2 : Adapter<SlideshowAsset2.Image2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Image2 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the column, a missing typename fails here before the rewind.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _imageAsset = ImageAssetAdapter.fromJson(reader, customScalarAdapters)

      return SlideshowAsset2.Image2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        imageAsset = _imageAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Image2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The image fragment's fields are written into the same object after __typename.
      ImageAssetAdapter.toJson(writer, customScalarAdapters, value.imageAsset)
    }
  }

  object Subsection2 : Adapter<SlideshowAsset2.Subsection2> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlideshowAsset2.Subsection2 {
      var _displayName: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both names are required once a subsection object is present, though the parent allows the
      // whole subsection to be null.
      return SlideshowAsset2.Subsection2(
        displayName = _displayName ?: missingField(reader, "displayName"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlideshowAsset2.Subsection2) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
