/*
 * Reads and writes GamesLandingPageData as a flat JSON object of 29 keys. fromJson matches each
 * name against the options list, and a key's position picks both its branch and the mask bit that
 * branch clears. Values go through one of five delegate adapters, and the non-null fields throw on
 * an explicit JSON null. When the object ends, a mask with all 29 bits cleared calls the
 * constructor directly. Any other mask goes to the class's defaults constructor, found by
 * reflection once and cached, so missing keys take their declared defaults.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [GamesLandingPageData] (@JsonClass(generateAdapter = true)). */
public class GamesLandingPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<GamesLandingPageData>() {
  /**
   * The order here is the contract: selectName returns a key's position, which must match its when
   * branch, the mask bit that branch clears and the argument order of the reflective call.
   * Inserting a key mid-list means renumbering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gamesHeadline", "gamesSubHeadline", "gamesFreeTrialHeadline", "gamesFreeTrialSubHeadline", "allAccessHeadline", "allAccessSubHeadline", "allAccessFreeTrialHeadline", "allAccessFreeTrialSubHeadline", "icons", "tabOrder", "isAllAccessDefault", "gamesTabTitle", "allAccessTabTitle", "legalTerms", "yearlyAdaIdentifier", "monthlyGamesIdentifier", "monthlyAdaIdentifier", "yearlyGamesIdentifier", "skuOverrides", "gamesUrgencyMessages", "allAccessUrgencyMessages", "monthlyAdaBadge", "yearlyAdaBadge", "monthlyGamesBadge", "yearlyGamesBadge", "gamesValueProps", "allAccessValueProps", "comparisonValueProps", "eyebrow")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "gamesHeadline")

  /**
   * listOfStringAdapter and nullableListOfStringAdapter are fetched for the same List<String>
   * type. They differ only in that reads through the first treat a null result as an error.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "icons")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAllAccessDefault")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "gamesUrgencyMessages")

  /**
   * Each badge object is parsed by Moshi's adapter for BadgeDetailsData; a JSON null badge is kept
   * as null.
   */
  private val nullableBadgeDetailsDataAdapter: JsonAdapter<BadgeDetailsData?> =
      moshi.adapter(BadgeDetailsData::class.java, emptySet(), "monthlyAdaBadge")

  /**
   * Cached after the first reflective lookup; volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GamesLandingPageData>? = null

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("GamesLandingPageData").append(')') }

  override fun fromJson(reader: JsonReader): GamesLandingPageData {
    var gamesHeadline: String? = null
    var gamesSubHeadline: String? = null
    var gamesFreeTrialHeadline: String? = null
    var gamesFreeTrialSubHeadline: String? = null
    var allAccessHeadline: String? = null
    var allAccessSubHeadline: String? = null
    var allAccessFreeTrialHeadline: String? = null
    var allAccessFreeTrialSubHeadline: String? = null
    var icons: List<String>? = null
    var tabOrder: List<String>? = null
    // false is only a placeholder: when the key is absent, bit 10 stays set and the defaults
    // constructor ignores this value.
    var isAllAccessDefault: Boolean? = false
    var gamesTabTitle: String? = null
    var allAccessTabTitle: String? = null
    var legalTerms: String? = null
    var yearlyAdaIdentifier: String? = null
    var monthlyGamesIdentifier: String? = null
    var monthlyAdaIdentifier: String? = null
    var yearlyGamesIdentifier: String? = null
    var skuOverrides: List<String>? = null
    var gamesUrgencyMessages: List<String>? = null
    var allAccessUrgencyMessages: List<String>? = null
    var monthlyAdaBadge: BadgeDetailsData? = null
    var yearlyAdaBadge: BadgeDetailsData? = null
    var monthlyGamesBadge: BadgeDetailsData? = null
    var yearlyGamesBadge: BadgeDetailsData? = null
    var gamesValueProps: List<String>? = null
    var allAccessValueProps: List<String>? = null
    var comparisonValueProps: List<String>? = null
    var eyebrow: String? = null
    // Bits 0 to 28 stand one per key in options order; they start set and are cleared as keys are
    // read. Bits 29 to 31 are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // With a duplicate key, the later value overwrites the earlier one, and its bit is already
      // clear, so nothing else changes.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws a JsonDataException naming the key and the reader's path. An
          // absent key does not throw here and is left to the default.
          gamesHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesHeadline", "gamesHeadline", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gamesSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesSubHeadline", "gamesSubHeadline", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          gamesFreeTrialHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesFreeTrialHeadline", "gamesFreeTrialHeadline", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          gamesFreeTrialSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesFreeTrialSubHeadline", "gamesFreeTrialSubHeadline", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          allAccessHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessHeadline", "allAccessHeadline", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          allAccessSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessSubHeadline", "allAccessSubHeadline", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          allAccessFreeTrialHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessFreeTrialHeadline", "allAccessFreeTrialHeadline", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          allAccessFreeTrialSubHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessFreeTrialSubHeadline", "allAccessFreeTrialSubHeadline", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          icons = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icons", "icons", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          tabOrder = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabOrder", "tabOrder", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // Key 10 clears bit 10: 0xfffffbff is every bit except 1 shl 10.
          isAllAccessDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllAccessDefault", "isAllAccessDefault", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          gamesTabTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesTabTitle", "gamesTabTitle", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          allAccessTabTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessTabTitle", "allAccessTabTitle", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          legalTerms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalTerms", "legalTerms", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          yearlyAdaIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearlyAdaIdentifier", "yearlyAdaIdentifier", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          monthlyGamesIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyGamesIdentifier", "monthlyGamesIdentifier", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          monthlyAdaIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyAdaIdentifier", "monthlyAdaIdentifier", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          yearlyGamesIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yearlyGamesIdentifier", "yearlyGamesIdentifier", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          skuOverrides = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuOverrides", "skuOverrides", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // Nullable field: a JSON null is accepted and still clears the bit, so an explicit null
          // gives null rather than the declared default, while an absent key gives the default.
          gamesUrgencyMessages = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          allAccessUrgencyMessages = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // The four badges behave the same way: an explicit null yields a null badge, and an
          // absent key yields the default.
          monthlyAdaBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          yearlyAdaBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          monthlyGamesBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          yearlyGamesBadge = nullableBadgeDetailsDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          gamesValueProps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesValueProps", "gamesValueProps", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          allAccessValueProps = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allAccessValueProps", "allAccessValueProps", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          // comparisonValueProps is nullable, unlike gamesValueProps and allAccessValueProps
          // above, which throw on null.
          comparisonValueProps = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // eyebrow is the last key and clears bit 28, the highest bit in use.
          eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // keys of any shape are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xe0000000 is the mask with bits 0 to 28 cleared, meaning every key was present. For
    // example, a payload without eyebrow leaves bit 28 set, giving a mask of 0xf0000000, so the
    // reflective path runs and eyebrow takes its default. With every key present, the casts below
    // hold, since each required value was checked non-null on read.
    if (mask0 == 0xe0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GamesLandingPageData(
          gamesHeadline = gamesHeadline as String,
          gamesSubHeadline = gamesSubHeadline as String,
          gamesFreeTrialHeadline = gamesFreeTrialHeadline as String,
          gamesFreeTrialSubHeadline = gamesFreeTrialSubHeadline as String,
          allAccessHeadline = allAccessHeadline as String,
          allAccessSubHeadline = allAccessSubHeadline as String,
          allAccessFreeTrialHeadline = allAccessFreeTrialHeadline as String,
          allAccessFreeTrialSubHeadline = allAccessFreeTrialSubHeadline as String,
          icons = icons as List<String>,
          tabOrder = tabOrder as List<String>,
          isAllAccessDefault = isAllAccessDefault as Boolean,
          gamesTabTitle = gamesTabTitle as String,
          allAccessTabTitle = allAccessTabTitle as String,
          legalTerms = legalTerms as String,
          yearlyAdaIdentifier = yearlyAdaIdentifier as String,
          monthlyGamesIdentifier = monthlyGamesIdentifier as String,
          monthlyAdaIdentifier = monthlyAdaIdentifier as String,
          yearlyGamesIdentifier = yearlyGamesIdentifier as String,
          skuOverrides = skuOverrides as List<String>,
          gamesUrgencyMessages = gamesUrgencyMessages,
          allAccessUrgencyMessages = allAccessUrgencyMessages,
          monthlyAdaBadge = monthlyAdaBadge,
          yearlyAdaBadge = yearlyAdaBadge,
          monthlyGamesBadge = monthlyGamesBadge,
          yearlyGamesBadge = yearlyGamesBadge,
          gamesValueProps = gamesValueProps as List<String>,
          allAccessValueProps = allAccessValueProps as List<String>,
          comparisonValueProps = comparisonValueProps,
          eyebrow = eyebrow as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GamesLandingPageData> = this.constructorRef ?: GamesLandingPageData::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          BadgeDetailsData::class.java,
          BadgeDetailsData::class.java,
          BadgeDetailsData::class.java,
          BadgeDetailsData::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow options order, then the mask and a null marker. Bits that are still set
      // tell the constructor which parameters to replace with defaults, so a placeholder such as
      // false for isAllAccessDefault never reaches the object.
      return localConstructor.newInstance(
          gamesHeadline,
          gamesSubHeadline,
          gamesFreeTrialHeadline,
          gamesFreeTrialSubHeadline,
          allAccessHeadline,
          allAccessSubHeadline,
          allAccessFreeTrialHeadline,
          allAccessFreeTrialSubHeadline,
          icons,
          tabOrder,
          isAllAccessDefault,
          gamesTabTitle,
          allAccessTabTitle,
          legalTerms,
          yearlyAdaIdentifier,
          monthlyGamesIdentifier,
          monthlyAdaIdentifier,
          yearlyGamesIdentifier,
          skuOverrides,
          gamesUrgencyMessages,
          allAccessUrgencyMessages,
          monthlyAdaBadge,
          yearlyAdaBadge,
          monthlyGamesBadge,
          yearlyGamesBadge,
          gamesValueProps,
          allAccessValueProps,
          comparisonValueProps,
          eyebrow,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GamesLandingPageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in options order and all 29 are written, so an object written here reads back
    // through fromJson with every bit cleared and takes the direct constructor path.
    writer.beginObject()
    writer.name("gamesHeadline")
    stringAdapter.toJson(writer, value_.gamesHeadline)
    writer.name("gamesSubHeadline")
    stringAdapter.toJson(writer, value_.gamesSubHeadline)
    writer.name("gamesFreeTrialHeadline")
    stringAdapter.toJson(writer, value_.gamesFreeTrialHeadline)
    writer.name("gamesFreeTrialSubHeadline")
    stringAdapter.toJson(writer, value_.gamesFreeTrialSubHeadline)
    writer.name("allAccessHeadline")
    stringAdapter.toJson(writer, value_.allAccessHeadline)
    writer.name("allAccessSubHeadline")
    stringAdapter.toJson(writer, value_.allAccessSubHeadline)
    writer.name("allAccessFreeTrialHeadline")
    stringAdapter.toJson(writer, value_.allAccessFreeTrialHeadline)
    writer.name("allAccessFreeTrialSubHeadline")
    stringAdapter.toJson(writer, value_.allAccessFreeTrialSubHeadline)
    writer.name("icons")
    listOfStringAdapter.toJson(writer, value_.icons)
    writer.name("tabOrder")
    listOfStringAdapter.toJson(writer, value_.tabOrder)
    writer.name("isAllAccessDefault")
    booleanAdapter.toJson(writer, value_.isAllAccessDefault)
    writer.name("gamesTabTitle")
    stringAdapter.toJson(writer, value_.gamesTabTitle)
    writer.name("allAccessTabTitle")
    stringAdapter.toJson(writer, value_.allAccessTabTitle)
    writer.name("legalTerms")
    stringAdapter.toJson(writer, value_.legalTerms)
    writer.name("yearlyAdaIdentifier")
    stringAdapter.toJson(writer, value_.yearlyAdaIdentifier)
    writer.name("monthlyGamesIdentifier")
    stringAdapter.toJson(writer, value_.monthlyGamesIdentifier)
    writer.name("monthlyAdaIdentifier")
    stringAdapter.toJson(writer, value_.monthlyAdaIdentifier)
    writer.name("yearlyGamesIdentifier")
    stringAdapter.toJson(writer, value_.yearlyGamesIdentifier)
    writer.name("skuOverrides")
    listOfStringAdapter.toJson(writer, value_.skuOverrides)
    writer.name("gamesUrgencyMessages")
    // Nullable fields are written through the nullable adapters. How a null value appears then
    // depends on those adapters and on the writer's serializeNulls setting.
    nullableListOfStringAdapter.toJson(writer, value_.gamesUrgencyMessages)
    writer.name("allAccessUrgencyMessages")
    nullableListOfStringAdapter.toJson(writer, value_.allAccessUrgencyMessages)
    writer.name("monthlyAdaBadge")
    nullableBadgeDetailsDataAdapter.toJson(writer, value_.monthlyAdaBadge)
    writer.name("yearlyAdaBadge")
    nullableBadgeDetailsDataAdapter.toJson(writer, value_.yearlyAdaBadge)
    writer.name("monthlyGamesBadge")
    nullableBadgeDetailsDataAdapter.toJson(writer, value_.monthlyGamesBadge)
    writer.name("yearlyGamesBadge")
    nullableBadgeDetailsDataAdapter.toJson(writer, value_.yearlyGamesBadge)
    writer.name("gamesValueProps")
    listOfStringAdapter.toJson(writer, value_.gamesValueProps)
    writer.name("allAccessValueProps")
    listOfStringAdapter.toJson(writer, value_.allAccessValueProps)
    writer.name("comparisonValueProps")
    nullableListOfStringAdapter.toJson(writer, value_.comparisonValueProps)
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value_.eyebrow)
    writer.endObject()
  }
}
