/*
 * Turns an ArticleAsset JSON object into an ArticleAsset2 and back. fromJson walks the object's
 * names once and sends each known name to its field's adapter. It then builds the result, throwing
 * through missingField for any required field that never appeared. toJson writes the fields back
 * in RESPONSE_NAMES order. Nested objects go through the adapter objects below, wrapped in obj();
 * the four that spread fragments are wrapped in obj(true) because they read their object twice.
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
import type.AudioAssetContentType
import type.CommentStatus
import type.DateTime
import type.Sensitivity
import type.adapter.AudioAssetContentType_ResponseAdapter
import type.adapter.CommentStatus_ResponseAdapter
import type.adapter.Sensitivity_ResponseAdapter

/**
 * Response adapter of the ArticleAsset fragment ([ArticleAsset2]), as Apollo generates it, in the
 * form of the other asset fragments' adapters ([VideoAssetJsonAdapter]): nested objects have their
 * own adapters below; column, promotional media, ad targeting and section spread other fragments,
 * read again from the object's start. The dates are the schema's DateTime scalar.
 */
object ArticleAssetAdapter : Adapter<ArticleAsset2> {
  /**
   * Each name's position is the number its branch in fromJson matches on: __typename is 0 and
   * hybridBody is 21, 22 names in all. Adding or reordering a name means renumbering the when
   * branches to match, or values land in the wrong field.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "headline", "summary", "url", "kicker", "bylines", "column", "commentProperties", "lastModified", "lastMajorModification", "sourceId", "type", "promotionalMedia", "advertisingProperties", "adTargetingParams", "slug", "desk", "section", "subsection", "featuredAudio", "hybridBody")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2 {
    // Every field is collected into a local nullable first, so the order of names in the JSON does
    // not matter. A field absent from the response stays null until the constructor call below
    // decides whether that is allowed.
    var ___typename: String? = null
    var _uri: String? = null
    var _headline: ArticleAsset2.Headline? = null
    var _summary: String? = null
    var _url: String? = null
    var _kicker: String? = null
    var _bylines: List<ArticleAsset2.Byline2>? = null
    var _column: ArticleAsset2.Column2? = null
    var _commentProperties: ArticleAsset2.CommentProperties? = null
    var _lastModified: Instant? = null
    var _lastMajorModification: Instant? = null
    var _sourceId: String? = null
    var _type: String? = null
    var _promotionalMedia: ArticleAsset2.PromotionalMedia2? = null
    var _advertisingProperties: ArticleAsset2.AdvertisingProperties? = null
    var _adTargetingParams: List<ArticleAsset2.AdTargetingParam>? = null
    var _slug: String? = null
    var _desk: String? = null
    var _section: ArticleAsset2.Section2? = null
    var _subsection: ArticleAsset2.Subsection2? = null
    var _featuredAudio: ArticleAsset2.FeaturedAudio? = null
    var _hybridBody: ArticleAsset2.HybridBody? = null

    while (true) {
      // selectName gives the index in RESPONSE_NAMES of the next name it recognises; any other
      // result, as when the object has no more names, falls to else and ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter reads a non-null string and serves the fields the result requires. The
        // optional fields go through nullable() or NullableStringAdapter instead.
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() lets the nested adapter open and close the nested JSON object itself; nullable()
        // lets a JSON null through as a null headline.
        2 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array element by element through Byline2. The array is required, so
        // there is no nullable() here, and an absent bylines reaches missingField below.
        6 -> _bylines = Byline2.obj().list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so that Column2 can rewind the reader to the
        // object's start after scanning it for __typename; rewind needs that buffered copy.
        7 -> _column = Column2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // commentProperties has no nullable() and is required; an absent one fails the parse
        // below.
        8 -> _commentProperties = CommentProperties.obj().fromJson(reader, customScalarAdapters)
        // The Instant adapter is looked up by the DateTime scalar in customScalarAdapters, so the
        // client's registered adapter decides how the date value becomes an Instant. nullable()
        // allows a null date.
        9 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        10 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        11 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffered for the same reason as column: PromotionalMedia2 rewinds once for each fragment
        // whose type matches.
        13 -> _promotionalMedia = PromotionalMedia2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        14 -> _advertisingProperties = AdvertisingProperties.obj().nullable().fromJson(reader, customScalarAdapters)
        // A nullable list of buffered, non-null entries: the array may be null, but each element
        // goes through AdTargetingParam, which rewinds within that element.
        15 -> _adTargetingParams = AdTargetingParam.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        16 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        17 -> _desk = StringAdapter.fromJson(reader, customScalarAdapters)
        // section spreads a fragment and is buffered, while subsection on the next line is read
        // directly with a plain obj().
        18 -> _section = Section2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        19 -> _subsection = Subsection2.obj().nullable().fromJson(reader, customScalarAdapters)
        20 -> _featuredAudio = FeaturedAudio.obj().nullable().fromJson(reader, customScalarAdapters)
        21 -> _hybridBody = HybridBody.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields fall back to missingField, which throws with the field's name, so a response
    // without slug fails the whole parse rather than yielding a partial asset. Fields with no
    // elvis are nullable and pass through as read.
    return ArticleAsset2(
      __typename = ___typename ?: missingField(reader, "__typename"),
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
      desk = _desk ?: missingField(reader, "desk"),
      section = _section,
      subsection = _subsection,
      featuredAudio = _featuredAudio,
      hybridBody = _hybridBody
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2) {
    // Writes only the fields, in RESPONSE_NAMES order, not the enclosing braces; for nested
    // adapters, the obj() wrapper opens and closes the object around this call.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    writer.name("headline")
    // This is the same obj().nullable() chain as on reading, so a null headline is written as a
    // JSON null rather than skipped.
    Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
    writer.name("summary")
    StringAdapter.toJson(writer, customScalarAdapters, value.summary)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("kicker")
    StringAdapter.toJson(writer, customScalarAdapters, value.kicker)
    writer.name("bylines")
    // bylines is written as a JSON array through list(), one Byline2 object per entry.
    Byline2.obj().list().toJson(writer, customScalarAdapters, value.bylines)
    writer.name("column")
    Column2.obj(true).nullable().toJson(writer, customScalarAdapters, value.column)
    writer.name("commentProperties")
    CommentProperties.obj().toJson(writer, customScalarAdapters, value.commentProperties)
    writer.name("lastModified")
    // The DateTime adapter is looked up from customScalarAdapters on each write, just as on
    // reading.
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
    // A null list is written as a JSON null; otherwise each entry goes through
    // AdTargetingParam.toJson.
    AdTargetingParam.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.adTargetingParams)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("desk")
    StringAdapter.toJson(writer, customScalarAdapters, value.desk)
    writer.name("section")
    Section2.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    writer.name("subsection")
    Subsection2.obj().nullable().toJson(writer, customScalarAdapters, value.subsection)
    writer.name("featuredAudio")
    FeaturedAudio.obj().nullable().toJson(writer, customScalarAdapters, value.featuredAudio)
    writer.name("hybridBody")
    HybridBody.obj().nullable().toJson(writer, customScalarAdapters, value.hybridBody)
  }

  /**
   * All three fields are required strings, so a headline object missing default or seo fails
   * through missingField, even though the headline as a whole may be null in the asset.
   */
  object Headline : Adapter<ArticleAsset2.Headline> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "default", "seo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.Headline {
      var ___typename: String? = null
      var _default: String? = null
      var _seo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _seo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.Headline(
        __typename = ___typename ?: missingField(reader, "__typename"),
        default = _default ?: missingField(reader, "default"),
        seo = _seo ?: missingField(reader, "seo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.Headline) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("seo")
      StringAdapter.toJson(writer, customScalarAdapters, value.seo)
    }
  }

  /**
   * renderedRepresentation is the only field in this file read with NullableStringAdapter, so a
   * byline may carry null text while its __typename stays required.
   */
  object Byline2 : Adapter<ArticleAsset2.Byline2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "renderedRepresentation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.Byline2 {
      var ___typename: String? = null
      var _renderedRepresentation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here gives a null renderedRepresentation rather than a failure.
          1 -> _renderedRepresentation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.Byline2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        renderedRepresentation = _renderedRepresentation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.Byline2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("renderedRepresentation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.renderedRepresentation)
    }
  }

  /**
   * status goes through CommentStatus_ResponseAdapter, which yields a CommentStatus value; both
   * fields are required.
   */
  object CommentProperties : Adapter<ArticleAsset2.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.CommentProperties {
      var ___typename: String? = null
      var _status: CommentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.CommentProperties(
        __typename = ___typename ?: missingField(reader, "__typename"),
        status = _status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.CommentProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same shape as CommentProperties, with a required Sensitivity read through its own adapter.
   */
  object AdvertisingProperties : Adapter<ArticleAsset2.AdvertisingProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sensitivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.AdvertisingProperties {
      var ___typename: String? = null
      var _sensitivity: Sensitivity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sensitivity = Sensitivity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.AdvertisingProperties(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sensitivity = _sensitivity ?: missingField(reader, "sensitivity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.AdvertisingProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("sensitivity")
      Sensitivity_ResponseAdapter.toJson(writer, customScalarAdapters, value.sensitivity)
    }
  }

  /**
   * Unlike Section2, this object spreads no fragment: both names are read directly and both are
   * required.
   */
  object Subsection2 : Adapter<ArticleAsset2.Subsection2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayName", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.Subsection2 {
      var ___typename: String? = null
      var _displayName: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.Subsection2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        displayName = _displayName ?: missingField(reader, "displayName"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.Subsection2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * There is no __typename among the names; the only field, asset, may be null, so an empty
   * featuredAudio object yields a FeaturedAudio with a null asset.
   */
  object FeaturedAudio : Adapter<ArticleAsset2.FeaturedAudio> {
    val RESPONSE_NAMES: List<String> = listOf("asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.FeaturedAudio {
      var _asset: ArticleAsset2.Asset2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _asset = Asset2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField here: every outcome of the loop, including an empty object, builds a
      // value.
      return ArticleAsset2.FeaturedAudio(
        asset = _asset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.FeaturedAudio) {
      writer.name("asset")
      Asset2.obj().nullable().toJson(writer, customScalarAdapters, value.asset)
    }
  }

  /**
   * Only uri is required; audioContentType reads through the enum adapter wrapped in nullable(),
   * and podcastSeries through PodcastSeries2.
   */
  object Asset2 : Adapter<ArticleAsset2.Asset2> {
    val RESPONSE_NAMES: List<String> = listOf("uri", "audioContentType", "podcastSeries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.Asset2 {
      var _uri: String? = null
      var _audioContentType: AudioAssetContentType? = null
      var _podcastSeries: ArticleAsset2.PodcastSeries2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _audioContentType = AudioAssetContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _podcastSeries = PodcastSeries2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.Asset2(
        uri = _uri ?: missingField(reader, "uri"),
        audioContentType = _audioContentType,
        podcastSeries = _podcastSeries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.Asset2) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("audioContentType")
      AudioAssetContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.audioContentType)
      writer.name("podcastSeries")
      PodcastSeries2.obj().nullable().toJson(writer, customScalarAdapters, value.podcastSeries)
    }
  }

  /**
   * A single required name; a series object without it fails the parse through missingField.
   */
  object PodcastSeries2 : Adapter<ArticleAsset2.PodcastSeries2> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.PodcastSeries2 {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.PodcastSeries2(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.PodcastSeries2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Carries its own lastModified, read with the same DateTime lookup as the asset's dates and
   * allowed to be null.
   */
  object HybridBody : Adapter<ArticleAsset2.HybridBody> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "lastModified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.HybridBody {
      var ___typename: String? = null
      var _lastModified: Instant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ArticleAsset2.HybridBody(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lastModified = _lastModified
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.HybridBody) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("lastModified")
      customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
    }
  }

  /** Spreads the Column fragment: __typename first, then the fragment read again from the object's start. */
  object Column2 : Adapter<ArticleAsset2.Column2> {
    /**
     * Only __typename is listed, so the loop picks it out and passes over the rest of the object's
     * names.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.Column2 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the object has no __typename,
      // before any rewind or fragment read.
      check(___typename != null) { "__typename was not found" }

      // The scan above has moved the reader to the object's end; rewind returns it to the start so
      // that ColumnAdapter sees every field. This relies on the buffered reader that obj(true)
      // supplies.
      reader.rewind()
      val _column = ColumnAdapter.fromJson(reader, customScalarAdapters)

      // The result holds __typename twice over: once here, and in whatever ColumnAdapter read from
      // the same object.
      return ArticleAsset2.Column2(
        __typename = ___typename,
        column = _column
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.Column2) {
      // __typename is written first, then value.column goes to ColumnAdapter with the same writer.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ColumnAdapter.toJson(writer, customScalarAdapters, value.column)
    }
  }

  /** Spreads the AdTargetingParam fragment (key and value). */
  object AdTargetingParam : Adapter<ArticleAsset2.AdTargetingParam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.AdTargetingParam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same scan, check and rewind as Column2, feeding the key-value fragment's INSTANCE adapter.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters)

      return ArticleAsset2.AdTargetingParam(
        __typename = ___typename,
        targetingParam = _targetingParam!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.AdTargetingParam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // writeFields on the fragment's adapter writes its fields after __typename with the same
      // writer.
      KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.targetingParam)
    }
  }

  /** Spreads the AssetSection fragment. */
  object Section2 : Adapter<ArticleAsset2.Section2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.Section2 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same pattern as Column2; after the rewind, AssetSectionAdapter.INSTANCE reads the object
      // whole.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _assetSection = AssetSectionAdapter.INSTANCE.fromJson(reader, customScalarAdapters)

      return ArticleAsset2.Section2(
        __typename = ___typename,
        assetSection = _assetSection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.Section2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The section fragment's fields follow __typename through writeFields with the same writer.
      AssetSectionAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.assetSection)
    }
  }

  /**
   * The promotional media spreads one fragment per kind; only the fragment whose type condition
   * matches the object's __typename is read, the others stay null.
   */
  object PromotionalMedia2 : Adapter<ArticleAsset2.PromotionalMedia2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleAsset2.PromotionalMedia2 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A promotional media object without __typename fails here, since the type checks below
      // cannot be evaluated without it.
      check(___typename != null) { "__typename was not found" }

      var _videoAsset: VideoAsset2? = null
      // evaluate tests ___typename against the listed possible type. With __typename "Image", only
      // the Image check passes and ImageAssetAdapter runs, leaving the other four fields null; a
      // __typename that matches none of the five leaves all five null without an error.
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds before reading, because the __typename scan, and any fragment read
        // before it, has left the reader at the object's end.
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

      // __typename is kept even when no fragment matched, so the result still names the medium's
      // type.
      return ArticleAsset2.PromotionalMedia2(
        __typename = ___typename,
        videoAsset = _videoAsset,
        interactiveAsset = _interactiveAsset,
        imageAsset = _imageAsset,
        slideshowAsset = _slideshowAsset,
        embeddedInteractiveAsset = _embeddedInteractiveAsset
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment value through the adapter that
     * read it; a null fragment writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArticleAsset2.PromotionalMedia2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.videoAsset?.let { VideoAssetJsonAdapter.toJson(writer, customScalarAdapters, it) }
      value.interactiveAsset?.let { InteractiveAssetAdapter.toJson(writer, customScalarAdapters, it) }
      value.imageAsset?.let { ImageAssetAdapter.toJson(writer, customScalarAdapters, it) }
      value.slideshowAsset?.let { SlideshowAssetAdapter.toJson(writer, customScalarAdapters, it) }
      value.embeddedInteractiveAsset?.let { EmbeddedInteractiveAssetAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }
}
