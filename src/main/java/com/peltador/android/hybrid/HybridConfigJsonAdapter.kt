/*
 * Converts HybridConfig to and from a JSON object whose keys are the names in options, several of
 * them renamed from the property names, such as "BaseFontSize" or "tc_info". Reading stores each
 * known key in a local and skips unknown keys. It then builds the config with the plain
 * constructor when all seven parameters that have defaults were present, or else reflectively
 * through Kotlin's defaults constructor with a bitmask, so that absent parameters take their
 * defaults. BaseFontSize, Theme and ConnectionStatus must be present and non-null. Writing names
 * all twenty-two keys in one fixed order.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [HybridConfig] (@JsonClass(generateAdapter = true)). */
public class HybridConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HybridConfig>() {
  /**
   * The JSON keys in the order of the constructor's parameters. selectName returns a key's
   * position in this list, so each when branch below must keep the same index as its key here; for
   * example, "tc_info" is at position 16 and fills hybridTcfInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BaseFontSize", "Theme", "LoggedIn", "deepLinkType", "Subscriber", "Device", "OS", "language", "OSVersion", "AppVersion", "Timezone", "ConnectionStatus", "AbraConfig", "StatsigConfig", "AdRequirements", "PurrDirectives", "tc_info", "gppData", "userInfo", "NativeAds", "hasOptedOutOfTracking", "trackingSensitive")

  /**
   * Each adapter serves every property of its Kotlin type, and the name passed to it is just the
   * first such property; for example, stringAdapter also reads OS.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "baseFontSize")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "theme")

  /**
   * The adapter for Boolean's object type accepts JSON null, so LoggedIn, Subscriber,
   * hasOptedOutOfTracking and trackingSensitive can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "loggedIn")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deepLinkType")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "connectionStatus")

  private val nullableMapOfStringAndStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "abraConfig")

  private val nullableHybridStatsigConfigAdapter: JsonAdapter<HybridStatsigConfig?> =
      moshi.adapter(HybridStatsigConfig::class.java, emptySet(), "statsigConfig")

  /**
   * This adapter has the same map type as nullableMapOfStringAndStringAdapter. It is kept apart
   * because PurrDirectives is non-null: the reading code throws when this adapter yields null.
   */
  private val mapOfStringAndStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "purrDirectives")

  private val nullableHybridTcfInfoAdapter: JsonAdapter<HybridTcfInfo?> =
      moshi.adapter(HybridTcfInfo::class.java, emptySet(), "hybridTcfInfo")

  private val nullableHybridGppDataAdapter: JsonAdapter<HybridGppData?> =
      moshi.adapter(HybridGppData::class.java, emptySet(), "hybridGppData")

  private val nullableHybridUserInfoAdapter: JsonAdapter<HybridUserInfo?> =
      moshi.adapter(HybridUserInfo::class.java, emptySet(), "userInfo")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "nativeAds")

  /**
   * The defaults constructor is looked up the first time it is needed and kept for later reads.
   * Two threads that race here may each look it up, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<HybridConfig>? = null

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(HybridConfig)": 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("HybridConfig").append(')') }

  override fun fromJson(reader: JsonReader): HybridConfig {
    // A null local means the key has not been read yet. For the three required properties, that
    // absence is only checked after the loop.
    var baseFontSize: Float? = null
    var theme: String? = null
    var loggedIn: Boolean? = null
    var deepLinkType: String? = null
    var subscriber: Boolean? = null
    var device: String? = null
    var os: String? = null
    var language: String? = null
    var osVersion: String? = null
    var appVersion: String? = null
    var timezone: String? = null
    var connectionStatus: Int? = null
    var abraConfig: Map<String, String>? = null
    var statsigConfig: HybridStatsigConfig? = null
    var adRequirements: Map<String, String>? = null
    var purrDirectives: Map<String, String>? = null
    var hybridTcfInfo: HybridTcfInfo? = null
    var hybridGppData: HybridGppData? = null
    var userInfo: HybridUserInfo? = null
    // This starts as false rather than null because nativeAds is a primitive boolean parameter of
    // the defaults constructor, and reflection cannot pass null to it. When the key is absent, its
    // mask bit stays set, so the constructor ignores this placeholder and uses the default.
    var nativeAds: Boolean? = false
    var hasOptedOutOfTracking: Boolean? = null
    var trackingSensitive: Boolean? = null
    // The -1 starts with all 32 bits set. Each parameter with a default clears the bit at its
    // parameter position once its key is read. OS is parameter 6, so 0xffffffbf clears bit 6.
    var mask0 = -1
    // Keys may come in any order, and a repeated key overwrites the earlier value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here right away, with an error naming
        // both the property and its JSON key.
        0 -> baseFontSize = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseFontSize", "BaseFontSize", reader)
        1 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "Theme", reader)
        // Nullable properties stay null whether the key is missing or holds JSON null.
        2 -> loggedIn = nullableBooleanAdapter.fromJson(reader)
        3 -> deepLinkType = nullableStringAdapter.fromJson(reader)
        4 -> subscriber = nullableBooleanAdapter.fromJson(reader)
        5 -> device = nullableStringAdapter.fromJson(reader)
        6 -> {
          os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "OS", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> language = nullableStringAdapter.fromJson(reader)
        8 -> osVersion = nullableStringAdapter.fromJson(reader)
        9 -> appVersion = nullableStringAdapter.fromJson(reader)
        10 -> timezone = nullableStringAdapter.fromJson(reader)
        // A missing ConnectionStatus is caught only after the loop, by missingProperty.
        11 -> connectionStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionStatus", "ConnectionStatus", reader)
        12 -> abraConfig = nullableMapOfStringAndStringAdapter.fromJson(reader)
        13 -> {
          statsigConfig = nullableHybridStatsigConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> adRequirements = nullableMapOfStringAndStringAdapter.fromJson(reader)
        15 -> {
          // PurrDirectives must not be null, and reading it clears bit 15.
          purrDirectives = mapOfStringAndStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purrDirectives", "PurrDirectives", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          hybridTcfInfo = nullableHybridTcfInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          hybridGppData = nullableHybridGppDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          userInfo = nullableHybridUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // Reading NativeAds clears bit 19, so the constructor takes the value read instead of
          // its default.
          nativeAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeAds", "NativeAds", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> hasOptedOutOfTracking = nullableBooleanAdapter.fromJson(reader)
        21 -> trackingSensitive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After an unknown key, its value is skipped too, so the reader stays on the next name.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the config is built, so the reader ends just past this
    // value.
    reader.endObject()
    // 0xfff05fbf has exactly bits 6, 13, 15, 16, 17, 18 and 19 clear, so this equality holds only
    // when all seven keys with defaults were read. For example, JSON without "NativeAds" leaves
    // bit 19 set, giving 0xfff85fbf, and the reflective branch is taken.
    if (mask0 == 0xfff05fbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybridConfig(
          baseFontSize = baseFontSize ?: throw Util.missingProperty("baseFontSize", "BaseFontSize", reader),
          theme = theme ?: throw Util.missingProperty("theme", "Theme", reader),
          loggedIn = loggedIn,
          deepLinkType = deepLinkType,
          subscriber = subscriber,
          device = device,
          os = os as String,
          language = language,
          osVersion = osVersion,
          appVersion = appVersion,
          timezone = timezone,
          connectionStatus = connectionStatus ?: throw Util.missingProperty("connectionStatus", "ConnectionStatus", reader),
          abraConfig = abraConfig,
          statsigConfig = statsigConfig,
          adRequirements = adRequirements,
          purrDirectives = purrDirectives as Map<String, String>,
          hybridTcfInfo = hybridTcfInfo,
          hybridGppData = hybridGppData,
          userInfo = userInfo,
          nativeAds = nativeAds as Boolean,
          hasOptedOutOfTracking = hasOptedOutOfTracking,
          trackingSensitive = trackingSensitive
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybridConfig> = this.constructorRef ?: HybridConfig::class.java.getDeclaredConstructor(
          Float::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Map::class.java,
          HybridStatsigConfig::class.java,
          Map::class.java,
          Map::class.java,
          HybridTcfInfo::class.java,
          HybridGppData::class.java,
          HybridUserInfo::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // For each parameter whose mask bit is still set, the constructor ignores the value passed
      // and uses the default. The required properties are still checked for absence here, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          baseFontSize ?: throw Util.missingProperty("baseFontSize", "BaseFontSize", reader),
          theme ?: throw Util.missingProperty("theme", "Theme", reader),
          loggedIn,
          deepLinkType,
          subscriber,
          device,
          os,
          language,
          osVersion,
          appVersion,
          timezone,
          connectionStatus ?: throw Util.missingProperty("connectionStatus", "ConnectionStatus", reader),
          abraConfig,
          statsigConfig,
          adRequirements,
          purrDirectives,
          hybridTcfInfo,
          hybridGppData,
          userInfo,
          nativeAds,
          hasOptedOutOfTracking,
          trackingSensitive,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null config cannot be written directly; the message points to nullSafe, which wraps the
   * adapter to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: HybridConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each paired with the adapter used to read it,
    // so written output reads back through fromJson.
    writer.beginObject()
    writer.name("BaseFontSize")
    floatAdapter.toJson(writer, value_.baseFontSize)
    writer.name("Theme")
    stringAdapter.toJson(writer, value_.theme)
    writer.name("LoggedIn")
    nullableBooleanAdapter.toJson(writer, value_.loggedIn)
    writer.name("deepLinkType")
    nullableStringAdapter.toJson(writer, value_.deepLinkType)
    writer.name("Subscriber")
    nullableBooleanAdapter.toJson(writer, value_.subscriber)
    writer.name("Device")
    nullableStringAdapter.toJson(writer, value_.device)
    writer.name("OS")
    // OS is written with the non-null string adapter, matching the check on read.
    stringAdapter.toJson(writer, value_.os)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("OSVersion")
    nullableStringAdapter.toJson(writer, value_.osVersion)
    writer.name("AppVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("Timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("ConnectionStatus")
    intAdapter.toJson(writer, value_.connectionStatus)
    writer.name("AbraConfig")
    nullableMapOfStringAndStringAdapter.toJson(writer, value_.abraConfig)
    writer.name("StatsigConfig")
    nullableHybridStatsigConfigAdapter.toJson(writer, value_.statsigConfig)
    writer.name("AdRequirements")
    nullableMapOfStringAndStringAdapter.toJson(writer, value_.adRequirements)
    writer.name("PurrDirectives")
    mapOfStringAndStringAdapter.toJson(writer, value_.purrDirectives)
    writer.name("tc_info")
    nullableHybridTcfInfoAdapter.toJson(writer, value_.hybridTcfInfo)
    writer.name("gppData")
    nullableHybridGppDataAdapter.toJson(writer, value_.hybridGppData)
    writer.name("userInfo")
    nullableHybridUserInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("NativeAds")
    // NativeAds is always written as a primitive boolean.
    booleanAdapter.toJson(writer, value_.nativeAds)
    writer.name("hasOptedOutOfTracking")
    nullableBooleanAdapter.toJson(writer, value_.hasOptedOutOfTracking)
    writer.name("trackingSensitive")
    nullableBooleanAdapter.toJson(writer, value_.trackingSensitive)
    writer.endObject()
  }
}
