/*
 * Reads an audio asset's response object into MediaItemData and writes MediaItemData back out as
 * the same fields. fromJson matches each incoming name against RESPONSE_NAMES and stores the value
 * in a local that starts null. Once the object ends it builds the result, failing through
 * missingField for every required field still unset, while optional ones stay null. Each nested
 * object has its own adapter object here. Column, Section2 and PromotionalMedia2 read __typename
 * first, then rewind so that a fragment adapter reads the whole object again. toJson emits every
 * field name and value in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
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
import type.AudioAssetContentType
import type.CommentStatus
import type.DateTime
import type.Platform
import type.Sensitivity
import type.adapter.AudioAssetContentType_ResponseAdapter
import type.adapter.CommentStatus_ResponseAdapter
import type.adapter.Platform_ResponseAdapter
import type.adapter.Sensitivity_ResponseAdapter

/**
 * Response adapter of the AudioAsset fragment ([MediaItemData]), as Apollo generates it, in the form
 * of the other asset fragments' adapters: nested objects have their own adapters (the byline, ad
 * targeting and podcast image ones are built already); column, section and the
 * promotional media's ImageAsset spread other fragments, read again from the object's start.
 */
object AudioAssetAdapter : Adapter<MediaItemData> {
  /**
   * A name's position in this list is the branch number fromJson's when uses for it: "length" sits
   * at index 4, so branch 4 reads it with IntAdapter. Inserting or moving a name shifts every
   * later index, so the branches have to move with it.
   */
  val RESPONSE_NAMES: List<String> = listOf("uri", "credit", "fileName", "fileUrl", "length", "audioContentType", "podcastSeries", "subscribeUrls", "headline", "summary", "url", "kicker", "bylines", "column", "commentProperties", "lastModified", "lastMajorModification", "sourceId", "type", "promotionalMedia", "advertisingProperties", "adTargetingParams", "slug", "section", "subsection")

  /**
   * Fields may arrive in any order, and names absent from RESPONSE_NAMES are passed over by
   * selectName. A field sent twice keeps its last value, since each branch simply reassigns its
   * local.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData {
    // Each local starts null so that, after the loop, null marks a field the object did not carry;
    // branches wrapped in nullable() also take a JSON null as null.
    var _uri: String? = null
    var _credit: String? = null
    var _fileName: String? = null
    var _fileUrl: String? = null
    var _length: Int? = null
    var _audioContentType: AudioAssetContentType? = null
    var _podcastSeries: MediaItemData.PodcastSeries2? = null
    var _subscribeUrls: List<MediaItemData.SubscribeUrl2>? = null
    var _headline: MediaItemData.Headline? = null
    var _summary: String? = null
    var _url: String? = null
    var _kicker: String? = null
    var _bylines: List<MediaItemData.Byline2>? = null
    var _column: MediaItemData.Column? = null
    var _commentProperties: MediaItemData.CommentProperties? = null
    var _lastModified: Instant? = null
    var _lastMajorModification: Instant? = null
    var _sourceId: String? = null
    var _type: String? = null
    var _promotionalMedia: MediaItemData.PromotionalMedia2? = null
    var _advertisingProperties: MediaItemData.AdvertisingProperties? = null
    var _adTargetingParams: List<MediaItemData.AdTargetingParam>? = null
    var _slug: String? = null
    var _section: MediaItemData.Section2? = null
    var _subsection: MediaItemData.Subsection2? = null

    // selectName returns the matched name's index and skips unknown fields. At the object's end it
    // returns -1, which lands in else and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _credit = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _fileName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _fileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _audioContentType = AudioAssetContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj() reads the nested JSON object around the inner adapter. obj(true), used for column,
        // promotionalMedia, section, the adTargetingParams elements and the series image, first
        // buffers that object so that the inner adapter can rewind it.
        6 -> _podcastSeries = PodcastSeries2.obj().nullable().fromJson(reader, customScalarAdapters)
        // subscribeUrls must be present and non-null, but an empty array passes; each element must
        // be a full object with url and platform.
        7 -> _subscribeUrls = SubscribeUrl2.obj().list().fromJson(reader, customScalarAdapters)
        8 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
        9 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
        // bylines must be present; each element is read as an unbuffered object.
        12 -> _bylines = (RenderedRepresentationJsonAdapter.INSTANCE as Adapter<MediaItemData.Byline2>).obj().list().fromJson(reader, customScalarAdapters)
        // Column's adapter rewinds the reader after reading __typename, which needs the buffered
        // object that obj(true) gives, and is why this branch buffers it.
        13 -> _column = Column.obj(true).nullable().fromJson(reader, customScalarAdapters)
        14 -> _commentProperties = CommentProperties.obj().fromJson(reader, customScalarAdapters)
        // The Instant comes from whatever adapter customScalarAdapters holds for the DateTime
        // scalar, so how dates are parsed is set where those adapters are configured, not here.
        15 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        16 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        17 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        18 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        19 -> _promotionalMedia = PromotionalMedia2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        20 -> _advertisingProperties = AdvertisingProperties.obj().nullable().fromJson(reader, customScalarAdapters)
        // Here the whole list may be null, while each element, once the list is present, is a
        // non-null object buffered on its own.
        21 -> _adTargetingParams = (ResultDataAdapter.INSTANCE as Adapter<MediaItemData.AdTargetingParam>).obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        22 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        23 -> _section = Section2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Subsection2 reads plain fields and never rewinds, so, unlike section, it needs no
        // buffered object.
        24 -> _subsection = Subsection2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, naming the JSON field, for any required value left null. This check
    // comes only after the whole object was consumed, so an asset lacking "slug" still reads every
    // other field before failing here.
    return MediaItemData(
      uri = _uri ?: missingField(reader, "uri"),
      credit = _credit ?: missingField(reader, "credit"),
      fileName = _fileName ?: missingField(reader, "fileName"),
      fileUrl = _fileUrl ?: missingField(reader, "fileUrl"),
      length = _length ?: missingField(reader, "length"),
      audioContentType = _audioContentType,
      podcastSeries = _podcastSeries,
      subscribeUrls = _subscribeUrls ?: missingField(reader, "subscribeUrls"),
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
   * Writes only names and values, with no object start or end, so the caller opens the object.
   * Optional fields go out as JSON null rather than being left out, so the output always carries
   * every name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    writer.name("credit")
    StringAdapter.toJson(writer, customScalarAdapters, value.credit)
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("fileUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
    writer.name("length")
    IntAdapter.toJson(writer, customScalarAdapters, value.length)
    writer.name("audioContentType")
    AudioAssetContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.audioContentType)
    writer.name("podcastSeries")
    PodcastSeries2.obj().nullable().toJson(writer, customScalarAdapters, value.podcastSeries)
    writer.name("subscribeUrls")
    SubscribeUrl2.obj().list().toJson(writer, customScalarAdapters, value.subscribeUrls)
    writer.name("headline")
    Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
    writer.name("summary")
    StringAdapter.toJson(writer, customScalarAdapters, value.summary)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("kicker")
    StringAdapter.toJson(writer, customScalarAdapters, value.kicker)
    writer.name("bylines")
    (RenderedRepresentationJsonAdapter.INSTANCE as Adapter<MediaItemData.Byline2>).obj().list().toJson(writer, customScalarAdapters, value.bylines)
    writer.name("column")
    Column.obj(true).nullable().toJson(writer, customScalarAdapters, value.column)
    writer.name("commentProperties")
    CommentProperties.obj().toJson(writer, customScalarAdapters, value.commentProperties)
    writer.name("lastModified")
    // Dates go out through the same DateTime scalar adapter lookup that fromJson used to read
    // them.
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
    (ResultDataAdapter.INSTANCE as Adapter<MediaItemData.AdTargetingParam>).obj(true).list().nullable().toJson(writer, customScalarAdapters, value.adTargetingParams)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("section")
    Section2.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    writer.name("subsection")
    Subsection2.obj().nullable().toJson(writer, customScalarAdapters, value.subsection)
  }

  /**
   * The podcast series object holds five required strings and an optional image.
   */
  object PodcastSeries2 : Adapter<MediaItemData.PodcastSeries2> {
    val RESPONSE_NAMES: List<String> = listOf("name", "title", "subtitle", "summary", "itunesUrl", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.PodcastSeries2 {
      var _name: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _summary: String? = null
      var _itunesUrl: String? = null
      var _image: MediaItemData.Image2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _itunesUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The image is buffered, as obj(true) gives, so that its adapter can read the object as
          // a whole.
          5 -> _image = (TypenameFieldAdapter.INSTANCE as Adapter<MediaItemData.Image2>).obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A series missing any of name, title, subtitle, summary or itunesUrl fails here; a missing
      // image just stays null.
      return MediaItemData.PodcastSeries2(
        name = _name ?: missingField(reader, "name"),
        title = _title ?: missingField(reader, "title"),
        subtitle = _subtitle ?: missingField(reader, "subtitle"),
        summary = _summary ?: missingField(reader, "summary"),
        itunesUrl = _itunesUrl ?: missingField(reader, "itunesUrl"),
        image = _image
      )
    }

    /**
     * Writes the series' fields in read order, with the image as JSON null when there is none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.PodcastSeries2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("itunesUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.itunesUrl)
      writer.name("image")
      (TypenameFieldAdapter.INSTANCE as Adapter<MediaItemData.Image2>).obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * A subscribe link needs both url and platform, the platform read as the Platform enum by its
   * response adapter.
   */
  object SubscribeUrl2 : Adapter<MediaItemData.SubscribeUrl2> {
    val RESPONSE_NAMES: List<String> = listOf("url", "platform")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.SubscribeUrl2 {
      var _url: String? = null
      var _platform: Platform? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MediaItemData.SubscribeUrl2(
        url = _url ?: missingField(reader, "url"),
        platform = _platform ?: missingField(reader, "platform")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.SubscribeUrl2) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
  }

  /**
   * Maps the JSON keys "default" and "seo" to defaultText and seoText. Both are required inside a
   * headline, even though the headline itself may be null.
   */
  object Headline : Adapter<MediaItemData.Headline> {
    val RESPONSE_NAMES: List<String> = listOf("default", "seo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.Headline {
      var _defaultText: String? = null
      var _seoText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seoText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is given the JSON key, so the error names "default", not defaultText.
      return MediaItemData.Headline(
        defaultText = _defaultText ?: missingField(reader, "default"),
        seoText = _seoText ?: missingField(reader, "seo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.Headline) {
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultText)
      writer.name("seo")
      StringAdapter.toJson(writer, customScalarAdapters, value.seoText)
    }
  }

  /**
   * Comment properties must be present as an object with a status, unlike most nested objects,
   * whose branches accept null.
   */
  object CommentProperties : Adapter<MediaItemData.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.CommentProperties {
      var _status: CommentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MediaItemData.CommentProperties(
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.CommentProperties) {
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Both displayName and name are required when a subsection is present.
   */
  object Subsection2 : Adapter<MediaItemData.Subsection2> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.Subsection2 {
      var _displayName: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MediaItemData.Subsection2(
        displayName = _displayName ?: missingField(reader, "displayName"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.Subsection2) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /** Spreads the Column fragment, read again from the object's start. */
  object Column : Adapter<MediaItemData.Column> {
    /**
     * Only __typename is picked out here; the rest of the object is left for ColumnAdapter, which
     * reads it after the rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.Column {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException from check, not the missingField error
      // the required scalar fields raise; past this line _typename is smart-cast to non-null.
      check(_typename != null) { "__typename was not found" }

      // Rewinding returns the buffered reader to the object's start, so ColumnAdapter sees every
      // field, __typename included.
      reader.rewind()
      val _column: Column2 = ColumnAdapter.fromJson(reader, customScalarAdapters)

      return MediaItemData.Column(
        typename = _typename,
        column = _column
      )
    }

    /**
     * Writes __typename, then ColumnAdapter's output into the same object, matching how fromJson
     * split that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.Column) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      ColumnAdapter.toJson(writer, customScalarAdapters, value.column)
    }
  }

  /** Spreads the AssetSection fragment. */
  object Section2 : Adapter<MediaItemData.Section2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.Section2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_typename != null) { "__typename was not found" }

      reader.rewind()
      // The !! throws a NullPointerException should AssetSectionAdapter return null for the
      // object, so a section either parses in full or fails.
      val _assetSection: AssetSection2 = AssetSectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters)!!

      return MediaItemData.Section2(
        typename = _typename,
        assetSection = _assetSection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.Section2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // writeFields adds the section fragment's fields to the object that already holds
      // __typename.
      AssetSectionAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.assetSection)
    }
  }

  /** The promotional media: the ImageAsset fragment when the media is an Image, else null. */
  object PromotionalMedia2 : Adapter<MediaItemData.PromotionalMedia2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.PromotionalMedia2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_typename != null) { "__typename was not found" }

      var _imageAsset: ImageAsset2? = null
      // The ImageAsset fragment is read only when __typename matches the Image type, checked with
      // the same false variables and deferred fragment ids the adapters carry. For a typename such
      // as "Video" the rewind is skipped and imageAsset stays null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _imageAsset = ImageAssetAdapter.fromJson(reader, customScalarAdapters)
      }

      return MediaItemData.PromotionalMedia2(
        typename = _typename,
        imageAsset = _imageAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.PromotionalMedia2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // With no image fragment, only __typename is written.
      value.imageAsset?.let { ImageAssetAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * When advertising properties are present, their sensitivity is required.
   */
  object AdvertisingProperties : Adapter<MediaItemData.AdvertisingProperties> {
    val RESPONSE_NAMES: List<String> = listOf("sensitivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaItemData.AdvertisingProperties {
      var _sensitivity: Sensitivity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sensitivity = Sensitivity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MediaItemData.AdvertisingProperties(
        sensitivity = _sensitivity ?: missingField(reader, "sensitivity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MediaItemData.AdvertisingProperties) {
      writer.name("sensitivity")
      Sensitivity_ResponseAdapter.toJson(writer, customScalarAdapters, value.sensitivity)
    }
  }
}
