/*
 * Converts UserPrivacyPreference to and from a JSON object with required name, value and kind
 * members and an optional version string. fromJson records in a bit mask whether version appeared.
 * If it did, the object is built through the primary constructor. If it did not, Kotlin's
 * synthetic defaults constructor is used, so the class's own default for version applies; that
 * constructor is looked up once by reflection and cached. toJson always writes all four names in
 * one order.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrUserPrivacyPreference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String
import unnamed.UserPrivacyPreferenceInputV2

/** Moshi's generated adapter of [UserPrivacyPreference] (@JsonClass(generateAdapter = true)). */
internal class UserPrivacyPreferenceJsonAdapter(moshi: Moshi) : JsonAdapter<UserPrivacyPreference>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "kind", "version")

  private val userPrivacyPreferenceNameAdapter: JsonAdapter<UserPrivacyPreferenceName> =
      moshi.adapter(UserPrivacyPreferenceName::class.java, emptySet(), "name")

  private val userPrivacyPreferenceValueAdapter: JsonAdapter<UserPrivacyPreferenceValue> =
      moshi.adapter(UserPrivacyPreferenceValue::class.java, emptySet(), "value")

  private val userPrivacyPreferenceKindAdapter: JsonAdapter<UserPrivacyPreferenceKind> =
      moshi.adapter(UserPrivacyPreferenceKind::class.java, emptySet(), "kind")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<UserPrivacyPreference>? = null

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("UserPrivacyPreference").append(')') }

  override fun fromJson(reader: JsonReader): UserPrivacyPreference {
    var name: UserPrivacyPreferenceName? = null
    var value: UserPrivacyPreferenceValue? = null
    var kind: UserPrivacyPreferenceKind? = null
    var version: String? = null
    // Every bit starts set. A set bit tells the defaults constructor to use the declared default
    // for the parameter at that position, and bit 3 stands for version.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = userPrivacyPreferenceNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> value = userPrivacyPreferenceValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        2 -> kind = userPrivacyPreferenceKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
        3 -> {
          version = nullableStringAdapter.fromJson(reader)
          // Bit 3 is cleared even when version is JSON null, so an explicit null is kept as null
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with version present, mask0 is 0xfffffff7 (-9) and this branch runs; with version
    // absent, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserPrivacyPreference(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          value = value ?: throw Util.missingProperty("value", "value", reader),
          kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserPrivacyPreference> = this.constructorRef ?: UserPrivacyPreference::class.java.getDeclaredConstructor(
          UserPrivacyPreferenceName::class.java,
          UserPrivacyPreferenceValue::class.java,
          UserPrivacyPreferenceKind::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The missingProperty checks in the arguments still run before the call, so a missing name,
      // value or kind fails the same way in both branches. The final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          value ?: throw Util.missingProperty("value", "value", reader),
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          version,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserPrivacyPreference?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    userPrivacyPreferenceNameAdapter.toJson(writer, value_.name)
    writer.name("value")
    userPrivacyPreferenceValueAdapter.toJson(writer, value_.value)
    writer.name("kind")
    userPrivacyPreferenceKindAdapter.toJson(writer, value_.kind)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
