/*
 * Converts AssetData to and from JSON with Moshi. fromJson reads keys in any order and matches
 * each name by its position in options. It decodes the value with the adapter for that type and
 * clears that parameter's bit in mask0 or mask1. It then calls AssetData's synthetic
 * default-argument constructor, which takes the declared default for every parameter whose bit is
 * still set. toJson writes the fields back in options order. The per-type adapters are built once
 * from the given Moshi and shared by every call.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String
import kotlin.jvm.Transient

/** Moshi's generated adapter of [AssetData] (@JsonClass(generateAdapter = true)). */
public class AssetDataJsonAdapter(moshi: Moshi) : JsonAdapter<AssetData>() {
  /**
   * The position of each name is the index that selectName returns and that fromJson's when
   * branches on. Reordering this list without renumbering those branches would route values into
   * the wrong fields. assetId is not listed, so it is never read from or written to JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "assetType", "title", "meterAccessType", "parsedHtmlSummary", "authors", "column", "displaySize", "isCommentsEnabled", "lastModified", "lastMajorModified", "firstPublished", "subHeadline", "advertisingSensitivity", "dataName", "assetSection", "dfp", "promotionalMediaSize", "isSummaryHidden", "isPromotionalMediaHidden", "isTitleHidden", "isKickerHidden", "isOak", "htmlMedia", "summary", "url", "kicker", "byline", "tone", "addendums", "subsection", "promotionalMedia", "desk", "regions")

  /**
   * This one adapter serves all fourteen nullable string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uri")

  private val nullableParsedHtmlTextAdapter: JsonAdapter<ParsedHtmlText?> =
      moshi.adapter(ParsedHtmlText::class.java, emptySet(), "parsedHtmlSummary")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(), "authors")

  private val nullableColumnAdapter: JsonAdapter<Column?> =
      moshi.adapter(Column::class.java, emptySet(), "column")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isCommentsEnabled")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "lastModified")

  private val nullableAssetSectionAdapter: JsonAdapter<AssetSection?> =
      moshi.adapter(AssetSection::class.java, emptySet(), "assetSection")

  private val nullableDfpAssetMetaDataAdapter: JsonAdapter<DfpAssetMetaData?> =
      moshi.adapter(DfpAssetMetaData::class.java, emptySet(), "dfp")

  private val nullableDisplaySizeTypeAdapter: JsonAdapter<DisplaySizeType?> =
      moshi.adapter(DisplaySizeType::class.java, emptySet(), "promotionalMediaSize")

  private val nullableMapOfStringAndAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "htmlMedia")

  private val nullableListOfAddendumAdapter: JsonAdapter<List<Addendum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Addendum::class.java), emptySet(), "addendums")

  private val nullableSubsectionAdapter: JsonAdapter<Subsection?> =
      moshi.adapter(Subsection::class.java, emptySet(), "subsection")

  /**
   * Nested promotional media is decoded through whatever adapter the Moshi instance supplies for
   * the Asset interface. That adapter must be resolvable when this adapter is constructed.
   */
  private val nullableAssetAdapter: JsonAdapter<Asset?> =
      moshi.adapter(Asset::class.java, emptySet(), "promotionalMedia")

  private val nullableMapOfStringAndRegionAdapter: JsonAdapter<Map<String, Region>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Region::class.java), emptySet(), "regions")

  /**
   * Caches the reflective constructor lookup so that later decodes skip it. Threads racing on the
   * first decode may each look it up; the last write is kept, and every result is the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AssetData>? = null

  /**
   * The capacity 31 is the exact length of "GeneratedJsonAdapter(AssetData)".
   */
  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("AssetData").append(')') }

  override fun fromJson(reader: JsonReader): AssetData {
    var uri: String? = null
    var assetType: String? = null
    var title: String? = null
    var meterAccessType: String? = null
    var parsedHtmlSummary: ParsedHtmlText? = null
    var authors: List<Author>? = null
    var column: Column? = null
    var displaySize: String? = null
    // The initial false and 0L values reach the constructor only when their key never appears. In
    // that case the bit stays set, so AssetData uses its own default for that parameter.
    var isCommentsEnabled: Boolean? = false
    var lastModified: Long? = 0L
    var lastMajorModified: Long? = 0L
    var firstPublished: Long? = 0L
    var subHeadline: String? = null
    var advertisingSensitivity: String? = null
    var dataName: String? = null
    var assetSection: AssetSection? = null
    var dfp: DfpAssetMetaData? = null
    var promotionalMediaSize: DisplaySizeType? = null
    var isSummaryHidden: Boolean? = false
    var isPromotionalMediaHidden: Boolean? = false
    var isTitleHidden: Boolean? = false
    var isKickerHidden: Boolean? = false
    var isOak: Boolean? = false
    var htmlMedia: Map<String, Any>? = null
    var summary: String? = null
    var url: String? = null
    var kicker: String? = null
    var byline: String? = null
    var tone: String? = null
    var addendums: List<Addendum>? = null
    var subsection: Subsection? = null
    var promotionalMedia: Asset? = null
    var desk: String? = null
    var regions: Map<String, Region>? = null
    // No branch assigns assetId. Its bit (mask1 bit 2, since it is parameter 34) is never cleared,
    // so AssetData's default for assetId always applies.
    var assetId: Long? = 0L
    // Bit i of mask0 stands for parameter i (0 to 31), and bit i of mask1 for parameter 32 + i. A
    // value of -1 sets every bit, meaning "use the default" for all. For example, reading "title"
    // (index 2) ANDs with 0xfffffffb, which clears bit 2 and turns -1 into 0xfffffffb.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          assetType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          meterAccessType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          parsedHtmlSummary = nullableParsedHtmlTextAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          authors = nullableListOfAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          column = nullableColumnAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          displaySize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // An explicit JSON null for a non-null field becomes a JsonDataException that names the
          // property and the reader's path. A missing key instead keeps the default.
          isCommentsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCommentsEnabled", "isCommentsEnabled", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          lastModified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastModified", "lastModified", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          lastMajorModified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastMajorModified", "lastMajorModified", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          firstPublished = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstPublished", "firstPublished", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          subHeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          advertisingSensitivity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          dataName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          assetSection = nullableAssetSectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          dfp = nullableDfpAssetMetaDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          promotionalMediaSize = nullableDisplaySizeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          isSummaryHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSummaryHidden", "isSummaryHidden", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          isPromotionalMediaHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPromotionalMediaHidden", "isPromotionalMediaHidden", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          isTitleHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTitleHidden", "isTitleHidden", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          isKickerHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKickerHidden", "isKickerHidden", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          isOak = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOak", "isOak", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          htmlMedia = nullableMapOfStringAndAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          kicker = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          byline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          tone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          addendums = nullableListOfAddendumAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          subsection = nullableSubsectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          promotionalMedia = nullableAssetAdapter.fromJson(reader)
          // Index 31 uses the top bit of mask0, which fills the first 32 parameters.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          desk = nullableStringAdapter.fromJson(reader)
          // From index 32 onward the bits live in mask1, starting again at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          regions = nullableMapOfStringAndRegionAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping unknown names and their values lets payloads carry extra fields without
          // failing the decode.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no direct-constructor branch. Because assetId's bit never clears, every decode goes
    // through the synthetic constructor found by reflection.
    run {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AssetData> = this.constructorRef ?: AssetData::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          ParsedHtmlText::class.java,
          List::class.java,
          Column::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          AssetSection::class.java,
          DfpAssetMetaData::class.java,
          DisplaySizeType::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Map::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Subsection::class.java,
          Asset::class.java,
          String::class.java,
          Map::class.java,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments must follow the parameter order given to getDeclaredConstructor: the 35
      // values, then mask0, mask1 and the null marker.
      return localConstructor.newInstance(
          uri,
          assetType,
          title,
          meterAccessType,
          parsedHtmlSummary,
          authors,
          column,
          displaySize,
          isCommentsEnabled,
          lastModified,
          lastMajorModified,
          firstPublished,
          subHeadline,
          advertisingSensitivity,
          dataName,
          assetSection,
          dfp,
          promotionalMediaSize,
          isSummaryHidden,
          isPromotionalMediaHidden,
          isTitleHidden,
          isKickerHidden,
          isOak,
          htmlMedia,
          summary,
          url,
          kicker,
          byline,
          tone,
          addendums,
          subsection,
          promotionalMedia,
          desk,
          regions,
          assetId,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws, so nullable positions need the adapter wrapped with nullSafe(). Every
   * property except assetId is written, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: AssetData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null-valued fields appear in the output follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("assetType")
    nullableStringAdapter.toJson(writer, value_.assetType)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("meterAccessType")
    nullableStringAdapter.toJson(writer, value_.meterAccessType)
    writer.name("parsedHtmlSummary")
    nullableParsedHtmlTextAdapter.toJson(writer, value_.parsedHtmlSummary)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value_.authors)
    writer.name("column")
    nullableColumnAdapter.toJson(writer, value_.column)
    writer.name("displaySize")
    nullableStringAdapter.toJson(writer, value_.displaySize)
    writer.name("isCommentsEnabled")
    booleanAdapter.toJson(writer, value_.isCommentsEnabled)
    writer.name("lastModified")
    longAdapter.toJson(writer, value_.lastModified)
    writer.name("lastMajorModified")
    longAdapter.toJson(writer, value_.lastMajorModified)
    writer.name("firstPublished")
    longAdapter.toJson(writer, value_.firstPublished)
    writer.name("subHeadline")
    nullableStringAdapter.toJson(writer, value_.subHeadline)
    writer.name("advertisingSensitivity")
    nullableStringAdapter.toJson(writer, value_.advertisingSensitivity)
    writer.name("dataName")
    nullableStringAdapter.toJson(writer, value_.dataName)
    writer.name("assetSection")
    nullableAssetSectionAdapter.toJson(writer, value_.assetSection)
    writer.name("dfp")
    nullableDfpAssetMetaDataAdapter.toJson(writer, value_.dfp)
    writer.name("promotionalMediaSize")
    nullableDisplaySizeTypeAdapter.toJson(writer, value_.promotionalMediaSize)
    writer.name("isSummaryHidden")
    booleanAdapter.toJson(writer, value_.isSummaryHidden)
    writer.name("isPromotionalMediaHidden")
    booleanAdapter.toJson(writer, value_.isPromotionalMediaHidden)
    writer.name("isTitleHidden")
    booleanAdapter.toJson(writer, value_.isTitleHidden)
    writer.name("isKickerHidden")
    booleanAdapter.toJson(writer, value_.isKickerHidden)
    writer.name("isOak")
    booleanAdapter.toJson(writer, value_.isOak)
    writer.name("htmlMedia")
    nullableMapOfStringAndAnyAdapter.toJson(writer, value_.htmlMedia)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("kicker")
    nullableStringAdapter.toJson(writer, value_.kicker)
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value_.byline)
    writer.name("tone")
    nullableStringAdapter.toJson(writer, value_.tone)
    writer.name("addendums")
    nullableListOfAddendumAdapter.toJson(writer, value_.addendums)
    writer.name("subsection")
    nullableSubsectionAdapter.toJson(writer, value_.subsection)
    writer.name("promotionalMedia")
    nullableAssetAdapter.toJson(writer, value_.promotionalMedia)
    writer.name("desk")
    nullableStringAdapter.toJson(writer, value_.desk)
    writer.name("regions")
    nullableMapOfStringAndRegionAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
