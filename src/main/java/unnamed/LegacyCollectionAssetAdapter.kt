/*
 * Converts between the JSON of one LegacyCollectionAsset fragment and the LegacyCollectionAsset2
 * model, in both directions. fromJson walks the object's names through selectName and stores each
 * value in a nullable local. It builds the model once the object's names run out, and fails on any
 * required field that never came. Nested objects go to the adapter objects below; the four that
 * spread fragments read __typename first, rewind the buffered object, then read it again whole
 * with the fragment's own adapter. toJson writes the same names in RESPONSE_NAMES order into an
 * object the caller has already opened.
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
 * Response adapter of the LegacyCollectionAsset fragment ([LegacyCollectionAsset2]), as Apollo
 * generates it, in the form of the other asset fragments' adapters: nested objects have their own
 * adapters below; column, ad targeting, section and the promotional media's Video/Image/Slideshow
 * fragments are read again from the object's start with the fragment adapters.
 */
object LegacyCollectionAssetAdapter : Adapter<LegacyCollectionAsset2> {
  /**
   * The when branches in fromJson number these names by position: "uri" is 0, "kicker" is 4 and
   * "subsection" is 17. A new name must go at the end with a matching branch; inserting or
   * reordering one shifts every later index and sends values to the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("uri", "headline", "summary", "url", "kicker", "bylines", "column", "commentProperties", "lastModified", "lastMajorModification", "sourceId", "type", "promotionalMedia", "advertisingProperties", "adTargetingParams", "slug", "section", "subsection")

  /**
   * The JSON may list the names in any order, since each is matched by selectName. The locals stay
   * null until their name is read, so for fields read through nullable() adapters an absent name
   * and an explicit JSON null both end as null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2 {
    var _uri: String? = null
    var _headline: LegacyCollectionAsset2.Headline? = null
    var _summary: String? = null
    var _url: String? = null
    var _kicker: String? = null
    var _bylines: List<LegacyCollectionAsset2.Byline2>? = null
    var _column: LegacyCollectionAsset2.Column2? = null
    var _commentProperties: LegacyCollectionAsset2.CommentProperties? = null
    var _lastModified: Instant? = null
    var _lastMajorModification: Instant? = null
    var _sourceId: String? = null
    var _type: String? = null
    var _promotionalMedia: LegacyCollectionAsset2.PromotionalMedia2? = null
    var _advertisingProperties: LegacyCollectionAsset2.AdvertisingProperties? = null
    var _adTargetingParams: List<LegacyCollectionAsset2.AdTargetingParam>? = null
    var _slug: String? = null
    var _section: LegacyCollectionAsset2.Section2? = null
    var _subsection: LegacyCollectionAsset2.Subsection2? = null

    // Each pass reads one known name and its value, and selectName skips names not in the list. If
    // a name appears twice, the later value overwrites the earlier. The loop ends at the first
    // selectName result outside 0 to 17.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
        // headline may be absent or null; when present, its object must hold both default and seo.
        1 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
        // bylines is required and is read as a list whose every element goes through Byline2; an
        // empty JSON array gives an empty list, which still counts as present.
        5 -> _bylines = Byline2.obj().list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before Column2 sees it, which is what lets Column2
        // call rewind and read the same object twice. promotionalMedia, adTargetingParams and
        // section are read the same way, while the plain nested objects use obj().
        6 -> _column = Column2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> _commentProperties = CommentProperties.obj().fromJson(reader, customScalarAdapters)
        // DateTime is a custom scalar: the adapter registered for it in customScalarAdapters turns
        // the value into an Instant, and nullable() lets an absent or null timestamp stay null.
        8 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        9 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        10 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffered as well, because PromotionalMedia2 rewinds the object before reading a matching
        // fragment.
        12 -> _promotionalMedia = PromotionalMedia2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        13 -> _advertisingProperties = AdvertisingProperties.obj().nullable().fromJson(reader, customScalarAdapters)
        // The list itself may be null or absent; each element is buffered on its own so that
        // AdTargetingParam can rewind it.
        14 -> _adTargetingParams = AdTargetingParam.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        15 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> _section = Section2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        17 -> _subsection = Subsection2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Nine fields are required: uri, summary, url, kicker, bylines, commentProperties, sourceId,
    // type and slug. missingField throws, so an object without, say, "slug" stops here with an
    // exception naming that field instead of yielding a model. The other nine fields are left null
    // when absent.
    return LegacyCollectionAsset2(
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
      subsection = _subsection
    )
  }

  /**
   * Writes all eighteen names, nullable ones included, so a null headline or section comes out as
   * an explicit JSON null rather than a missing name. No beginObject or endObject is written here:
   * the caller, such as an obj() wrapper, must already have opened the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2) {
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
    // Each byline is written as its own object through obj(), in list order.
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
    PromotionalMedia2.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
    writer.name("advertisingProperties")
    AdvertisingProperties.obj().nullable().toJson(writer, customScalarAdapters, value.advertisingProperties)
    writer.name("adTargetingParams")
    AdTargetingParam.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.adTargetingParams)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("section")
    Section2.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    writer.name("subsection")
    Subsection2.obj().nullable().toJson(writer, customScalarAdapters, value.subsection)
  }

  /**
   * When a headline object is present, both variants are required: a headline holding only
   * "default" fails in missingField on "seo".
   */
  object Headline : Adapter<LegacyCollectionAsset2.Headline> {
    val RESPONSE_NAMES: List<String> = listOf("default", "seo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.Headline {
      var _default: String? = null
      var _seo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyCollectionAsset2.Headline(
        `default` = _default ?: missingField(reader, "default"),
        seo = _seo ?: missingField(reader, "seo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.Headline) {
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.`default`)
      writer.name("seo")
      StringAdapter.toJson(writer, customScalarAdapters, value.seo)
    }
  }

  /**
   * renderedRepresentation goes through NullableStringAdapter, so a byline whose name is missing
   * or set to null still yields a Byline2 with a null value.
   */
  object Byline2 : Adapter<LegacyCollectionAsset2.Byline2> {
    val RESPONSE_NAMES: List<String> = listOf("renderedRepresentation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.Byline2 {
      var _renderedRepresentation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _renderedRepresentation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyCollectionAsset2.Byline2(
        renderedRepresentation = _renderedRepresentation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.Byline2) {
      writer.name("renderedRepresentation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.renderedRepresentation)
    }
  }

  /**
   * The comment status is required, and it is read and written through the CommentStatus enum's
   * own adapter.
   */
  object CommentProperties : Adapter<LegacyCollectionAsset2.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.CommentProperties {
      var _status: CommentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyCollectionAsset2.CommentProperties(
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.CommentProperties) {
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same shape as CommentProperties, for the Sensitivity enum: the value is required.
   */
  object AdvertisingProperties : Adapter<LegacyCollectionAsset2.AdvertisingProperties> {
    val RESPONSE_NAMES: List<String> = listOf("sensitivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.AdvertisingProperties {
      var _sensitivity: Sensitivity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sensitivity = Sensitivity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyCollectionAsset2.AdvertisingProperties(
        sensitivity = _sensitivity ?: missingField(reader, "sensitivity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.AdvertisingProperties) {
      writer.name("sensitivity")
      Sensitivity_ResponseAdapter.toJson(writer, customScalarAdapters, value.sensitivity)
    }
  }

  /**
   * Both displayName and name must be present once a subsection object is given.
   */
  object Subsection2 : Adapter<LegacyCollectionAsset2.Subsection2> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.Subsection2 {
      var _displayName: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LegacyCollectionAsset2.Subsection2(
        displayName = _displayName ?: missingField(reader, "displayName"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.Subsection2) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /** Spreads the Column fragment, read again from the object's start. */
  object Column2 : Adapter<LegacyCollectionAsset2.Column2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * A first pass over the buffered object looks only for __typename and skips everything else.
     * check throws IllegalStateException when it is absent, and it also lets _typename be used as
     * a non-null String below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.Column2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_typename != null) { "__typename was not found" }

      // rewind goes back to the start of the buffered reader that obj(true) supplies, so
      // ColumnAdapter reads every field from the beginning, __typename included.
      reader.rewind()
      val _column: unnamed.Column2 = ColumnAdapter.fromJson(reader, customScalarAdapters)

      return LegacyCollectionAsset2.Column2(
        __typename = _typename,
        column = _column
      )
    }

    /**
     * Writes __typename and then lets ColumnAdapter put the column into the same object, so the
     * fragment's fields sit beside __typename rather than under a nested name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.Column2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ColumnAdapter.toJson(writer, customScalarAdapters, value.column)
    }
  }

  /** Spreads the AdTargetingParam fragment (key and value). */
  object AdTargetingParam : Adapter<LegacyCollectionAsset2.AdTargetingParam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.AdTargetingParam {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_typename != null) { "__typename was not found" }

      reader.rewind()
      // !! rejects a null result from the key-value adapter with a NullPointerException instead of
      // storing it.
      val _targetingParam: TargetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters)!!

      return LegacyCollectionAsset2.AdTargetingParam(
        __typename = _typename,
        targetingParam = _targetingParam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.AdTargetingParam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // writeFields puts the targeting parameter's fields into the current object after
      // __typename.
      KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.targetingParam)
    }
  }

  /** Spreads the AssetSection fragment. */
  object Section2 : Adapter<LegacyCollectionAsset2.Section2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.Section2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_typename != null) { "__typename was not found" }

      reader.rewind()
      // As with the targeting parameter, the section fragment is read from the rewound object, and
      // !! rejects a null result.
      val _assetSection: AssetSection2 = AssetSectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters)!!

      return LegacyCollectionAsset2.Section2(
        __typename = _typename,
        assetSection = _assetSection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.Section2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AssetSectionAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.assetSection)
    }
  }

  /** The promotional media: the fragment of its own kind (Video, Image or Slideshow), the others null. */
  object PromotionalMedia2 : Adapter<LegacyCollectionAsset2.PromotionalMedia2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyCollectionAsset2.PromotionalMedia2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_typename != null) { "__typename was not found" }

      // Unlike the other spreads, here the typename decides which fragments apply: each
      // possibleTypes check is true only when __typename is that type. For "Image" the Video and
      // Slideshow checks fail, ImageAssetAdapter reads the object, and the model holds only
      // imageAsset. For a type that is none of the three, all three stay null and only __typename
      // is kept.
      var _videoAsset: VideoAsset2? = null
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A matching read rewinds first, because the __typename pass has already moved the reader
        // past the object's fields.
        reader.rewind()
        _videoAsset = VideoAssetJsonAdapter.fromJson(reader, customScalarAdapters)
      }
      var _imageAsset: ImageAsset2? = null
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _imageAsset = ImageAssetAdapter.fromJson(reader, customScalarAdapters)
      }
      var _slideshowAsset: SlideshowAsset2? = null
      if (possibleTypes("Slideshow").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _slideshowAsset = SlideshowAssetAdapter.fromJson(reader, customScalarAdapters)
      }
      return LegacyCollectionAsset2.PromotionalMedia2(
        __typename = _typename,
        videoAsset = _videoAsset,
        imageAsset = _imageAsset,
        slideshowAsset = _slideshowAsset
      )
    }

    /**
     * Writes __typename, then the fields of whichever fragments are non-null, each into this same
     * object; a model with all three null writes only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LegacyCollectionAsset2.PromotionalMedia2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.videoAsset?.let { VideoAssetJsonAdapter.toJson(writer, customScalarAdapters, it) }
      value.imageAsset?.let { ImageAssetAdapter.toJson(writer, customScalarAdapters, it) }
      value.slideshowAsset?.let { SlideshowAssetAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }
}
