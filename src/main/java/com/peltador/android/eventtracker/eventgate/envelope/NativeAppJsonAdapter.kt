/*
 * Converts NativeApp to and from a JSON object with Moshi, handing nested device and user values
 * to adapters taken from the given Moshi instance. Reading collects each known key into a local
 * and throws on a JSON null for any of the five required values, or on any required value still
 * absent once the object ends. A bitmask records whether user was present: if it was, the primary
 * constructor is called; otherwise a reflected defaults constructor, looked up once and cached,
 * supplies user's default. Writing emits all six keys in a fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
class NativeAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NativeApp>() {
  /**
   * Index positions must match the when branches in fromJson: selectName returns 0 for agent_id
   * through 5 for user, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent_id", "build_number",
      "version", "os_version", "device", "user")

  /**
   * Shared by all four String properties; the callers check its results for null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "agentId")

  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter<Device>(Device::class.java,
      emptySet(), "device")

  private val nullableNativeAppUserAdapter: JsonAdapter<NativeAppUser?> =
      moshi.adapter<NativeAppUser?>(NativeAppUser::class.java, emptySet(), "user")

  @Volatile
  private var constructorRef: Constructor<NativeApp>? = null

  override fun fromJson(reader: JsonReader): NativeApp {
    var agentId: String? = null
    var buildNumber: String? = null
    var version: String? = null
    var osVersion: String? = null
    var device: Device? = null
    var user: NativeAppUser? = null
    // -1 keeps every default; bit 5 is cleared once user has been read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required value fails here at once, while an absent key is only caught
        // after the object ends.
        0 -> agentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentId",
            "agent_id", reader)
        1 -> buildNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buildNumber", "build_number", reader)
        2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        3 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "os_version", reader)
        4 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        5 -> {
          user = nullableNativeAppUserAdapter.fromJson(reader)
          // A present user key counts as read even when its value is null: -1 with bit 5 (32)
          // cleared is -33.
          mask0 = -33
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when user appeared, so every argument is known and reflection is skipped.
    if (mask0 == -33) {
      return NativeApp(
          agentId = agentId ?: throw Util.missingProperty("agentId", "agent_id", reader),
          buildNumber = buildNumber ?: throw Util.missingProperty("buildNumber", "build_number",
              reader),
          version = version ?: throw Util.missingProperty("version", "version", reader),
          osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          device = device ?: throw Util.missingProperty("device", "device", reader),
          user = user
      )
    }
    // Defaults are still needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<NativeApp> = this.constructorRef
        ?: NativeApp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Device::class.java, NativeAppUser::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // mask0 is still -1 here, which tells the defaults constructor to use the default for user;
    // the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        agentId ?: throw Util.missingProperty("agentId", "agent_id", reader),
        buildNumber ?: throw Util.missingProperty("buildNumber", "build_number", reader),
        version ?: throw Util.missingProperty("version", "version", reader),
        osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
        device ?: throw Util.missingProperty("device", "device", reader),
        user,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NativeApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agent_id")
    stringAdapter.toJson(writer, value_.agentId)
    writer.name("build_number")
    stringAdapter.toJson(writer, value_.buildNumber)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    // A null user goes to the nullable adapter, so whether the key is written depends on the
    // writer's serializeNulls setting.
    writer.name("user")
    nullableNativeAppUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  /**
   * The capacity 31 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("NativeApp").append(')') }
}
