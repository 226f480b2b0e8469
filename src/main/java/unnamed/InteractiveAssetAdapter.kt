/*
 * Converts the InteractiveAsset fragment between JSON and InteractiveAsset2 in both directions,
 * one field at a time. fromJson walks the object's keys and puts each value into its own nullable
 * local. At the end it builds the model, throwing through missingField for every required field
 * that never appeared. Nested objects go through the inner adapter objects. Those that hold spread
 * fragments (Column, PromotionalMedia2, Section2) first read __typename, then rewind the reader
 * and give the whole object to the fragment's adapter, which is why their obj calls pass true.
 * toJson writes the keys back in RESPONSE_NAMES order through the same adapters.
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
 * Response adapter of the InteractiveAsset fragment ([InteractiveAsset2]), as Apollo generates it:
 * nested objects have their own adapters below; column, promotional media, ad targeting and section
 * spread other fragments, read again from the object's start. The dates are the schema's DateTime scalar.
 */
object InteractiveAssetAdapter : Adapter<InteractiveAsset2> {
  /**
   * Order matters: selectName returns an index into this list, and each when branch in fromJson is
   * keyed to that index, so inserting a name shifts every later branch. Example: "kicker" sits at
   * index 4, so its value lands in _kicker.
   */
  val RESPONSE_NAMES: List<String> = listOf("uri", "headline", "summary", "url", "kicker", "bylines", "column", "commentProperties", "lastModified", "lastMajorModification", "sourceId", "type", "promotionalMedia", "advertisingProperties", "adTargetingParams", "slug", "section", "subsection")

  /**
   * Keys may arrive in any order, and each one fills its own local. A key seen twice keeps the
   * last value read. The loop ends when selectName yields no listed name, which falls to the else
   * branch.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2 {
    var _uri: String? = null
    var _headline: InteractiveAsset2.Headline? = null
    var _summary: String? = null
    var _url: String? = null
    var _kicker: String? = null
    var _bylines: List<InteractiveAsset2.Byline2?>? = null
    var _column: InteractiveAsset2.Column? = null
    var _commentProperties: InteractiveAsset2.CommentProperties? = null
    var _lastModified: Instant? = null
    var _lastMajorModification: Instant? = null
    var _sourceId: String? = null
    var _type: String? = null
    var _promotionalMedia: InteractiveAsset2.PromotionalMedia2? = null
    var _advertisingProperties: InteractiveAsset2.AdvertisingProperties? = null
    var _adTargetingParams: List<InteractiveAsset2.AdTargetingParam>? = null
    var _slug: String? = null
    var _section: InteractiveAsset2.Section2? = null
    var _subsection: InteractiveAsset2.Subsection2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
        // The headline may be JSON null, so nullable() wraps the object adapter. A headline that
        // is present must still carry both of its strings.
        1 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself must be present, but any entry may be null. nullable() wraps the element
        // adapter and list() sits outside it.
        5 -> _bylines = Byline2.obj().nullable().list().fromJson(reader, customScalarAdapters)
        // Passing true buffers the column object so that Column.fromJson can rewind to its start
        // after reading __typename. Promotional media, ad targeting params and section below pass
        // true for the same reason.
        6 -> _column = Column.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // There is no nullable() wrapper here, so the value must be an object. An absent key ends
        // in missingField when the model is built.
        7 -> _commentProperties = (CommentStatusAdapter.INSTANCE as Adapter<InteractiveAsset2.CommentProperties>).obj().fromJson(reader, customScalarAdapters)
        // Looks up the adapter that customScalarAdapters holds for the DateTime scalar;
        // InterceptorsModule registers InstantAdapter for it. nullable() turns a JSON null into a
        // null Instant, which the model accepts.
        8 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        9 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
        10 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> _promotionalMedia = PromotionalMedia2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        13 -> _advertisingProperties = AdvertisingProperties.obj().nullable().fromJson(reader, customScalarAdapters)
        // This is the reverse of bylines: the list may be null but its entries may not. So list()
        // wraps the element adapter and nullable() wraps the list.
        14 -> _adTargetingParams = (ValueTypenameAdapter.INSTANCE as Adapter<InteractiveAsset2.AdTargetingParam>).obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        15 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> _section = Section2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        17 -> _subsection = Subsection2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each required field falls back to missingField, which throws and names the field. The
    // optional ones pass their null straight through: headline, column, both dates, promotional
    // media, advertising properties, ad targeting params, section and subsection.
    return InteractiveAsset2(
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
   * Writes all eighteen keys in RESPONSE_NAMES order, including those whose value is null. Each
   * key uses the same adapter wrapping that fromJson reads with.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2) {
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
    Byline2.obj().nullable().list().toJson(writer, customScalarAdapters, value.bylines)
    writer.name("column")
    Column.obj(true).nullable().toJson(writer, customScalarAdapters, value.column)
    writer.name("commentProperties")
    (CommentStatusAdapter.INSTANCE as Adapter<InteractiveAsset2.CommentProperties>).obj().toJson(writer, customScalarAdapters, value.commentProperties)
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
    (ValueTypenameAdapter.INSTANCE as Adapter<InteractiveAsset2.AdTargetingParam>).obj(true).list().nullable().toJson(writer, customScalarAdapters, value.adTargetingParams)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("section")
    Section2.obj(true).nullable().toJson(writer, customScalarAdapters, value.section)
    writer.name("subsection")
    Subsection2.obj().nullable().toJson(writer, customScalarAdapters, value.subsection)
  }

  /**
   * Once the headline object exists, both of its strings are required. The JSON key is "default"
   * while the model property is defaultText.
   */
  object Headline : Adapter<InteractiveAsset2.Headline> {
    val RESPONSE_NAMES: List<String> = listOf("default", "seo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2.Headline {
      var _defaultText: String? = null
      var _seo: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _defaultText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seo = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A headline object missing "default" or "seo" throws here, even though the headline as a
      // whole is optional in the parent.
      return InteractiveAsset2.Headline(
        defaultText = _defaultText ?: missingField(reader, "default"),
        seo = _seo ?: missingField(reader, "seo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2.Headline) {
      writer.name("default")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultText)
      writer.name("seo")
      StringAdapter.toJson(writer, customScalarAdapters, value.seo)
    }
  }

  /**
   * A byline holds a single optional string.
   */
  object Byline2 : Adapter<InteractiveAsset2.Byline2> {
    val RESPONSE_NAMES: List<String> = listOf("renderedRepresentation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2.Byline2 {
      var _renderedRepresentation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null renderedRepresentation yields a byline with a null representation;
          // it never causes a failure.
          0 -> _renderedRepresentation = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InteractiveAsset2.Byline2(
        renderedRepresentation = _renderedRepresentation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2.Byline2) {
      writer.name("renderedRepresentation")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.renderedRepresentation)
    }
  }

  /**
   * The JSON object carries __typename plus the fields of a spread fragment, all at the same
   * level.
   */
  object Column : Adapter<InteractiveAsset2.Column> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2.Column {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object lacked __typename, before any rewind is
      // tried.
      check(_typename != null) { "__typename was not found" }

      // Returns the reader to the start of this object, so ColumnAdapter sees every key,
      // __typename included. This needs the buffered reader that obj(true) supplies in the parent.
      reader.rewind()
      val _column = ColumnAdapter.fromJson(reader, customScalarAdapters)

      return InteractiveAsset2.Column(
        typename = _typename ?: missingField(reader, "__typename"),
        column = _column
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2.Column) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The fragment writes its own keys into the same open object right after __typename, with no
      // nested name of its own.
      ColumnAdapter.toJson(writer, customScalarAdapters, value.column)
    }
  }

  /**
   * Holds the typename and up to three fragment readings of the same object, one per matching
   * concrete type.
   */
  object PromotionalMedia2 : Adapter<InteractiveAsset2.PromotionalMedia2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2.PromotionalMedia2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reading __typename comes first because every branch below tests it.
      check(_typename != null) { "__typename was not found" }

      var _videoAsset: VideoAsset2? = null
      // Each of the three tests checks the typename read above; a passing branch rewinds and reads
      // the whole object with its fragment adapter. Example: __typename "Image" fails the Video
      // test and passes the Image test, so only imageAsset is filled and the other two stay null.
      // A typename that matches none of the three leaves all three null.
      if (possibleTypes("Video").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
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

      // Only the typename is required here. Each asset slot stays null unless its branch ran.
      return InteractiveAsset2.PromotionalMedia2(
        typename = _typename ?: missingField(reader, "__typename"),
        videoAsset = _videoAsset,
        imageAsset = _imageAsset,
        slideshowAsset = _slideshowAsset
      )
    }

    /**
     * Writes __typename and then only the assets that are set. Each fragment adds its keys to this
     * same object rather than under a name of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2.PromotionalMedia2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      value.videoAsset?.let {
        VideoAssetJsonAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.imageAsset?.let {
        ImageAssetAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.slideshowAsset?.let {
        SlideshowAssetAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Holds the ad sensitivity enum, read through its own response adapter.
   */
  object AdvertisingProperties : Adapter<InteractiveAsset2.AdvertisingProperties> {
    val RESPONSE_NAMES: List<String> = listOf("sensitivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2.AdvertisingProperties {
      var _sensitivity: Sensitivity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sensitivity = Sensitivity_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An advertising properties object without sensitivity fails at missingField, though the
      // whole object may be null in the parent.
      return InteractiveAsset2.AdvertisingProperties(
        sensitivity = _sensitivity ?: missingField(reader, "sensitivity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2.AdvertisingProperties) {
      writer.name("sensitivity")
      Sensitivity_ResponseAdapter.toJson(writer, customScalarAdapters, value.sensitivity)
    }
  }

  /**
   * Follows the same pattern as Column: __typename plus the asset section fragment spread over the
   * same object.
   */
  object Section2 : Adapter<InteractiveAsset2.Section2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2.Section2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(_typename != null) { "__typename was not found" }

      // Rewinds to the object's start so the asset section adapter reads every key; this relies on
      // the buffered reader from obj(true).
      reader.rewind()
      val _assetSection = (AssetSectionAdapter.INSTANCE as Adapter<AssetSection2>).fromJson(reader, customScalarAdapters)

      return InteractiveAsset2.Section2(
        typename = _typename ?: missingField(reader, "__typename"),
        assetSection = _assetSection
      )
    }

    /**
     * Writes __typename, then lets the asset section adapter add its keys to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2.Section2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      (AssetSectionAdapter.INSTANCE as Adapter<AssetSection2>).toJson(writer, customScalarAdapters, value.assetSection)
    }
  }

  /**
   * A present subsection carries two required strings; only the subsection as a whole may be null
   * in the parent.
   */
  object Subsection2 : Adapter<InteractiveAsset2.Subsection2> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAsset2.Subsection2 {
      var _displayName: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both names throw through missingField when absent.
      return InteractiveAsset2.Subsection2(
        displayName = _displayName ?: missingField(reader, "displayName"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InteractiveAsset2.Subsection2) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
