/*
 * Turns one VideoAsset JSON object into a [VideoAsset2] and back. fromJson walks the object,
 * storing each recognised key in a local, then builds the model; every non-null property still
 * without a value throws through missingField, while headline, column, lastModified,
 * lastMajorModification, promotionalMedia, advertisingProperties, adTargetingParams, section,
 * subsection, playlist and duration may stay null. toJson writes every key in RESPONSE_NAMES
 * order, nulls included. The nested adapters follow the same pattern, except Column2 and
 * PromotionalMedia2, which take __typename first and then rewind so a fragment adapter can read
 * the same object.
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
import type.VideoProductionType
import type.adapter.CommentStatus_ResponseAdapter
import type.adapter.Sensitivity_ResponseAdapter
import type.adapter.VideoProductionType_ResponseAdapter

/**
 * Response adapter of the VideoAsset fragment ([VideoAsset2]), as Apollo generates it: nested objects
 * have their own adapters below; column, promotional media, ad targeting and section spread other
 * fragments, read again from the object's start. The dates are the schema's DateTime scalar.
 */
object VideoAssetJsonAdapter : Adapter<VideoAsset2> {
  /**
   * The when indices in fromJson follow this order: 0 is __typename, 7 is column, 28 is
   * transcript; inserting or removing a name means renumbering every branch after it.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "headline", "summary", "url", "kicker", "bylines", "column", "commentProperties", "lastModified", "lastMajorModification", "sourceId", "type", "promotionalMedia", "advertisingProperties", "adTargetingParams", "slug", "section", "subsection", "liveUrls", "is360", "isLive", "playlist", "contentSeries", "aspectRatio", "renditions", "duration", "productionType", "transcript")

  /**
   * A key repeated in the JSON overwrites the earlier value, since each branch only assigns its
   * local.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2 {
    // Every local starts null so that, after the loop, the build step can tell which keys never
    // came.
    var _typename: String? = null
    var _uri: String? = null
    var _headline: VideoAsset2.Headline? = null
    var _summary: String? = null
    var _url: String? = null
    var _kicker: String? = null
    var _bylines: List<VideoAsset2.Byline2>? = null
    var _column: VideoAsset2.Column2? = null
    var _commentProperties: VideoAsset2.CommentProperties? = null
    var _lastModified: Instant? = null
    var _lastMajorModification: Instant? = null
    var _sourceId: String? = null
    var _type: String? = null
    var _promotionalMedia: VideoAsset2.PromotionalMedia2? = null
    var _advertisingProperties: VideoAsset2.AdvertisingProperties? = null
    var _adTargetingParams: List<VideoAsset2.AdTargetingParam>? = null
    var _slug: String? = null
    var _section: VideoAsset2.Section2? = null
    var _subsection: VideoAsset2.Subsection2? = null
    var _liveUrls: List<String>? = null
    var _is360: Boolean? = null
    var _isLive: Boolean? = null
    var _playlist: VideoAsset2.Playlist? = null
    var _contentSeries: String? = null
    var _aspectRatio: String? = null
    var _renditions: List<VideoAsset2.Rendition>? = null
    var _duration: Int? = null
    var _productionType: VideoProductionType? = null
    var _transcript: String? = null

    // The loop ends at the first selectName result that is not an index of RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // __typename uses the non-null StringAdapter and is required; the value becomes the
        // model's typename.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
        // headline may be JSON null or absent and either gives a null headline, unlike summary and
        // url below, which are required.
        2 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
        // bylines has no nullable wrapper at either level, and an absent key throws through
        // missingField below.
        6 -> _bylines = Byline2.obj().list().fromJson(reader, customScalarAdapters)
        // column is read with obj(true), which buffers the whole object so Column2 can rewind the
        // reader and pass the same object to ColumnAdapter.
        7 -> _column = Column2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // commentProperties is required and has no nullable wrapper.
        8 -> _commentProperties = CommentProperties.obj().fromJson(reader, customScalarAdapters)
        // Both dates use the adapter that customScalarAdapters holds for DateTime, wrapped as
        // nullable, so a JSON null or a missing key gives null.
        9 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        10 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        11 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        // type is the asset's own string field, distinct from __typename at index 0.
        12 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffered like column, since PromotionalMedia2 may rewind to read the image fields.
        13 -> _promotionalMedia = PromotionalMedia2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        14 -> _advertisingProperties = AdvertisingProperties.obj().nullable().fromJson(reader, customScalarAdapters)
        // The shared AdTargetingParamAdapter instance is cast to this model's type and buffered;
        // both the list and the key may be null.
        15 -> _adTargetingParams = (AdTargetingParamAdapter.INSTANCE as Adapter<VideoAsset2.AdTargetingParam>).obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        16 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        // section uses the shared EntryTypenameAdapter, cast to this model's type and buffered
        // with obj(true).
        17 -> _section = (EntryTypenameAdapter.INSTANCE as Adapter<VideoAsset2.Section2>).obj(true).nullable().fromJson(reader, customScalarAdapters)
        // subsection casts the shared NameTypeAdapter to this model's type and reads it with plain
        // obj(), without buffering.
        18 -> _subsection = (NameTypeAdapter.INSTANCE as Adapter<VideoAsset2.Subsection2>).obj().nullable().fromJson(reader, customScalarAdapters)
        // liveUrls is a required list of non-null strings; an empty array gives an empty list,
        // which counts as present.
        19 -> _liveUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
        // is360 and isLive use the non-null BooleanAdapter and are both required.
        20 -> _is360 = BooleanAdapter.fromJson(reader, customScalarAdapters)
        21 -> _isLive = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // playlist may be null or absent; its nested headline is the shorter Headline1 form.
        22 -> _playlist = Playlist.obj().nullable().fromJson(reader, customScalarAdapters)
        23 -> _contentSeries = StringAdapter.fromJson(reader, customScalarAdapters)
        24 -> _aspectRatio = StringAdapter.fromJson(reader, customScalarAdapters)
        // renditions is a required, non-null list of non-null Rendition objects.
        25 -> _renditions = Rendition.obj().list().fromJson(reader, customScalarAdapters)
        // IntAdapter.nullable() lets duration be JSON null, and an absent key also leaves it null.
        26 -> _duration = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
        // productionType goes through the VideoProductionType enum adapter and is required.
        27 -> _productionType = VideoProductionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        28 -> _transcript = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: an object with every required key but no "duration" or "headline" builds with both
    // null; one missing "slug" throws through missingField naming "slug".
    return VideoAsset2(
      typename = _typename ?: missingField(reader, "__typename"),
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
      subsection = _subsection,
      liveUrls = _liveUrls ?: missingField(reader, "liveUrls"),
      is360 = _is360 ?: missingField(reader, "is360"),
      isLive = _isLive ?: missingField(reader, "isLive"),
      playlist = _playlist,
      contentSeries = _contentSeries ?: missingField(reader, "contentSeries"),
      aspectRatio = _aspectRatio ?: missingField(reader, "aspectRatio"),
      renditions = _renditions ?: missingField(reader, "renditions"),
      duration = _duration,
      productionType = _productionType ?: missingField(reader, "productionType"),
      transcript = _transcript ?: missingField(reader, "transcript")
    )
  }

  /**
   * Writes all 29 keys in RESPONSE_NAMES order with the same adapters fromJson uses; nullable
   * values are written as JSON null rather than skipped.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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
    Byline2.obj().list().toJson(writer, customScalarAdapters, value.bylines as List<VideoAsset2.Byline2>)
    writer.name("column")
    // Column2 writes __typename and then the column fragment's own fields into the same "column"
    // object.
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
    // For media without imageAsset only __typename is written under "promotionalMedia".
    PromotionalMedia2.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
    writer.name("advertisingProperties")
    AdvertisingProperties.obj().nullable().toJson(writer, customScalarAdapters, value.advertisingProperties)
    writer.name("adTargetingParams")
    (AdTargetingParamAdapter.INSTANCE as Adapter<VideoAsset2.AdTargetingParam>).obj(true).list().nullable().toJson(writer, customScalarAdapters, value.adTargetingParams as List<VideoAsset2.AdTargetingParam>?)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("section")
    (EntryTypenameAdapter.INSTANCE as Adapter<VideoAsset2.Section2>).obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    writer.name("subsection")
    (NameTypeAdapter.INSTANCE as Adapter<VideoAsset2.Subsection2>).obj().nullable().toJson(writer, customScalarAdapters, value.subsection)
    writer.name("liveUrls")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.liveUrls as List<String>)
    writer.name("is360")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is360)
    writer.name("isLive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isLive)
    writer.name("playlist")
    Playlist.obj().nullable().toJson(writer, customScalarAdapters, value.playlist)
    writer.name("contentSeries")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentSeries)
    writer.name("aspectRatio")
    StringAdapter.toJson(writer, customScalarAdapters, value.aspectRatio)
    writer.name("renditions")
    Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions as List<VideoAsset2.Rendition>)
    writer.name("duration")
    IntAdapter.nullable().toJson(writer, customScalarAdapters, value.duration)
    writer.name("productionType")
    // productionType goes back out through the same enum adapter it came in by.
    VideoProductionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productionType)
    writer.name("transcript")
    StringAdapter.toJson(writer, customScalarAdapters, value.transcript)
  }

  /**
   * Reads the headline object; the JSON keys "default" and "seo" fill defaultHeadline and
   * seoHeadline, so the keys, not the property names, are what the response must carry.
   */
  object Headline : Adapter<VideoAsset2.Headline> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "default", "seo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.Headline {
      var _typename: String? = null
      var _defaultHeadline: String? = null
      var _seoHeadline: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _defaultHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _seoHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"T","default":"A"} with no "seo" throws through
      // missingField("seo"); all three keys are required.
      return VideoAsset2.Headline(
        typename = _typename ?: missingField(reader, "__typename"),
        defaultHeadline = _defaultHeadline ?: missingField(reader, "default"),
        seoHeadline = _seoHeadline ?: missingField(reader, "seo")
      )
    }

    /**
     * Writes the keys "default" and "seo" from defaultHeadline and seoHeadline, matching the names
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.Headline) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultHeadline)
      writer.name("seo")
      StringAdapter.toJson(writer, customScalarAdapters, value.seoHeadline)
    }
  }

  object Byline2 : Adapter<VideoAsset2.Byline2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "renderedRepresentation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.Byline2 {
      var _typename: String? = null
      var _renderedRepresentation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only the rendered text may be null; __typename is required.
          1 -> _renderedRepresentation = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VideoAsset2.Byline2(
        typename = _typename ?: missingField(reader, "__typename"),
        renderedRepresentation = _renderedRepresentation
      )
    }

    /**
     * renderedRepresentation is written as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.Byline2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("renderedRepresentation")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.renderedRepresentation)
    }
  }

  /**
   * Column2 keeps only __typename itself and leaves every other column key to ColumnAdapter, so
   * the column's fields live in the ColumnAdapter result, not in Column2's own locals.
   */
  object Column2 : Adapter<VideoAsset2.Column2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.Column2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws an IllegalStateException with "__typename was not found" when the key is
      // absent, before the reader is rewound.
      check(_typename != null) { "__typename was not found" }

      // rewind only works on the buffered reader that obj(true) in the parent adapter supplies; it
      // moves back to the object's first key.
      reader.rewind()
      // ColumnAdapter sees the whole object again, __typename included.
      val _column = ColumnAdapter.fromJson(reader, customScalarAdapters)

      return VideoAsset2.Column2(
        typename = _typename ?: missingField(reader, "__typename"),
        column = _column
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.Column2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // No name is written before the fragment: ColumnAdapter's fields join the same object as
      // __typename.
      ColumnAdapter.toJson(writer, customScalarAdapters, value.column)
    }
  }

  /**
   * Both keys are required, so a comment properties object without status fails the whole asset
   * through missingField.
   */
  object CommentProperties : Adapter<VideoAsset2.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.CommentProperties {
      var _typename: String? = null
      var _status: CommentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // status goes through the CommentStatus enum adapter.
          1 -> _status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VideoAsset2.CommentProperties(
        typename = _typename ?: missingField(reader, "__typename"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.CommentProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Like Column2, reads __typename first and then rewinds; unlike Column2, whether the second pass
   * runs depends on the type.
   */
  object PromotionalMedia2 : Adapter<VideoAsset2.PromotionalMedia2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.PromotionalMedia2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent __typename throws here, since the type decides whether the image fields are
      // read.
      check(_typename != null) { "__typename was not found" }

      // Stays null unless the type check below passes.
      var _imageAsset: ImageAsset2? = null
      // possibleTypes("Image").evaluate is true when _typename is "Image", checked with the false
      // variables and deferred fragment ids held in customScalarAdapters; example: "Image" reads
      // the image fields, any other typename leaves imageAsset null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds the buffered object so ImageAssetAdapter reads it from its first key.
        reader.rewind()
        _imageAsset = ImageAssetAdapter.fromJson(reader, customScalarAdapters)
      }

      return VideoAsset2.PromotionalMedia2(
        typename = _typename ?: missingField(reader, "__typename"),
        imageAsset = _imageAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.PromotionalMedia2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The image fields are written only when imageAsset is set, into the same object as
      // __typename.
      value.imageAsset?.let {
        ImageAssetAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object AdvertisingProperties : Adapter<VideoAsset2.AdvertisingProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sensitivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.AdvertisingProperties {
      var _typename: String? = null
      var _sensitivity: Sensitivity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // sensitivity is required and goes through the Sensitivity enum adapter;
          // advertisingProperties itself may be null at the top level.
          1 -> _sensitivity = Sensitivity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VideoAsset2.AdvertisingProperties(
        typename = _typename ?: missingField(reader, "__typename"),
        sensitivity = _sensitivity ?: missingField(reader, "sensitivity")
      )
    }

    /**
     * Writes __typename and sensitivity with the same adapters fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.AdvertisingProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("sensitivity")
      Sensitivity_ResponseAdapter.toJson(writer, customScalarAdapters, value.sensitivity)
    }
  }

  /**
   * A playlist needs __typename, sourceId and uri; its headline may be null or absent.
   */
  object Playlist : Adapter<VideoAsset2.Playlist> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sourceId", "uri", "headline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.Playlist {
      var _typename: String? = null
      var _sourceId: String? = null
      var _uri: String? = null
      var _headline: VideoAsset2.Headline1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          // The playlist headline uses Headline1, which has no "seo" key, not the asset's
          // Headline.
          3 -> _headline = Headline1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"P","sourceId":"1","uri":"u"} builds with headline null; without
      // "uri" it throws through missingField.
      return VideoAsset2.Playlist(
        typename = _typename ?: missingField(reader, "__typename"),
        sourceId = _sourceId ?: missingField(reader, "sourceId"),
        uri = _uri ?: missingField(reader, "uri"),
        headline = _headline
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.Playlist) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("sourceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("headline")
      Headline1.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
    }
  }

  object Headline1 : Adapter<VideoAsset2.Headline1> {
    /**
     * Only __typename and "default" are selected; a "seo" key in a playlist headline is not
     * stored.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "default")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.Headline1 {
      var _typename: String? = null
      var _defaultHeadline: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _defaultHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VideoAsset2.Headline1(
        typename = _typename ?: missingField(reader, "__typename"),
        defaultHeadline = _defaultHeadline ?: missingField(reader, "default")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.Headline1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultHeadline)
    }
  }

  object Rendition : Adapter<VideoAsset2.Rendition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "width", "url", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAsset2.Rendition {
      var _typename: String? = null
      var _width: Int? = null
      var _url: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // width may be null or absent; url and type are required.
          1 -> _width = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"R","url":"u","type":"t"} gives a rendition with width null;
      // dropping "type" throws through missingField.
      return VideoAsset2.Rendition(
        typename = _typename ?: missingField(reader, "__typename"),
        width = _width,
        url = _url ?: missingField(reader, "url"),
        type = _type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes all four keys, width as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoAsset2.Rendition) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("width")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
