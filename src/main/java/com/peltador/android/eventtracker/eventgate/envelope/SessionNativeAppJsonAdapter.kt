/*
 * Converts SessionNativeApp to and from a JSON object with the names "metadata", "agent" and
 * "user", passing each value to a nested adapter taken from the Moshi instance. Reading goes
 * through the object once, keeps the last value seen for each name and skips unknown names;
 * metadata and agent must be present and non-null, while user may be null or absent. When user is
 * absent, a reflective constructor is looked up once and cached, so the class's own default fills
 * it in. Writing emits the three names in a fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SessionNativeAppJsonAdapter(moshi: Moshi) : JsonAdapter<SessionNativeApp>() {
  /**
   * selectName returns the position in this list (0 metadata, 1 agent, 2 user), so the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "agent", "user")

  private val sessionDeviceMetadataAdapter: JsonAdapter<SessionDeviceMetadata> =
      moshi.adapter(SessionDeviceMetadata::class.java, emptySet(), "metadata")

  private val sessionAgentAdapter: JsonAdapter<SessionAgent> =
      moshi.adapter(SessionAgent::class.java, emptySet(), "agent")

  private val nullableSessionUserAdapter: JsonAdapter<SessionUser?> =
      moshi.adapter(SessionUser::class.java, emptySet(), "user")

  /**
   * Set on first use and reused after that; if two threads race, both do the same lookup and store
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SessionNativeApp>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(SessionNativeApp)"

  public override fun fromJson(reader: JsonReader): SessionNativeApp {
    var metadata: SessionDeviceMetadata? = null
    var agent: SessionAgent? = null
    var user: SessionUser? = null
    // Bit 2 is cleared once "user" has been read, so its default value is not used.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metadata = sessionDeviceMetadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("metadata", "metadata", reader)
        1 -> agent = sessionAgentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agent", "agent", reader)
        2 -> {
          user = nullableSessionUserAdapter.fromJson(reader)
          // mask starts at -1 (all bits set); clearing bit 2 gives -5, which is the value the
          // check below compares against.
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when "user" was read, even as JSON null; the plain constructor then takes
    // user exactly as it was read.
    if (mask == (1 shl 2).inv()) {
      return SessionNativeApp(
          metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
          agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
          user = user
      )
    }
    // "user" was absent: let the synthetic defaults constructor fill it in.
    val localConstructor: Constructor<SessionNativeApp> = this.constructorRef
        ?: SessionNativeApp::class.java.getDeclaredConstructor(SessionDeviceMetadata::class.java,
            SessionAgent::class.java, SessionUser::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 2 is still set in mask, which tells the constructor to use user's default; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        agent ?: throw Util.missingProperty("agent", "agent", reader),
        user,
        mask,
        null
    )
  }

  /**
   * A null value throws here; callers that need to write null must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: SessionNativeApp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    sessionDeviceMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("agent")
    sessionAgentAdapter.toJson(writer, value_.agent)
    writer.name("user")
    nullableSessionUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
