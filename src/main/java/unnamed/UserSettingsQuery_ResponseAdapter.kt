/*
 * Reads and writes the user settings answer with one adapter per nested level, from Data through
 * User, Settings and Caps down to each UserSettingsCap and its Unit, Name, Audience, Stats, Seen
 * and Flags wrappers. Every fromJson keeps one local per field and loops on selectName to fill
 * whichever listed name comes next, in any order, before building the data class. Every toJson
 * writes the names in RESPONSE_NAMES order. The names are the aliases from
 * UserSettingsQuerySelections, not the server's field names, so both must change together.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import type.DateTime

/**
 * Response adapters of [UserSettingsQuery], one per selection level.
 */
object UserSettingsQuery_ResponseAdapter {
  /**
   * A null user gives Data(user = null), and nothing below it is read.
   */
  object Data : Adapter<UserSettingsQuery.Data> {
    /**
     * Index 0 in this list is the branch taken in fromJson, so the order of names and the
     * when-branches must agree.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Data {
      var _user: UserSettingsQuery.User? = null
      // Fields absent from the answer keep their null start value; the loop ends once selectName
      // gives an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object with the User adapter below, and nullable() turns a
          // JSON null into null without calling that adapter.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Data(user = _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Data) {
      writer.name("user")
      // A null user is written as a JSON null under the user key rather than left out.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Same shape as Data, one level down; settings may be null.
   */
  object User : Adapter<UserSettingsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.User {
      var _settings: UserSettingsQuery.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.User(settings = _settings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.User) {
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  /**
   * caps here is the aliased oma field.
   */
  object Settings : Adapter<UserSettingsQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("caps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Settings {
      var _caps: UserSettingsQuery.Caps? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for caps gives Settings(caps = null).
          0 -> _caps = Caps.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Settings(caps = _caps)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Settings) {
      // The alias caps is the key written, as it is the key read.
      writer.name("caps")
      Caps.obj().nullable().toJson(writer, customScalarAdapters, value.caps)
    }
  }

  /**
   * Holds the list of caps, aliased from messagecaps.
   */
  object Caps : Adapter<UserSettingsQuery.Caps> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Caps {
      var _items: List<UserSettingsQuery.UserSettingsCap>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With list().nullable(), a null list gives null items, while each element is read with
          // UserSettingsCap and must be an object; for example, two objects in the array yield two
          // caps in answer order.
          0 -> _items = UserSettingsCap.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Caps(items = _items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Caps) {
      writer.name("items")
      // Writes each cap as an object, or a JSON null when items is null.
      UserSettingsCap.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * One message cap: only key is required, and each of the five wrappers is null when absent or
   * null.
   */
  object UserSettingsCap : Adapter<UserSettingsQuery.UserSettingsCap> {
    /**
     * Index i here matches branch i in fromJson; for example, 4 is stats, the aliased viewcount.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "unit", "name", "audience", "stats", "flags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.UserSettingsCap {
      var _key: String? = null
      var _unit: UserSettingsQuery.Unit? = null
      var _name: UserSettingsQuery.Name? = null
      var _audience: UserSettingsQuery.Audience? = null
      var _stats: UserSettingsQuery.Stats? = null
      var _flags: UserSettingsQuery.Flags? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, unlike the nullable readers used for the other fields, does not accept
          // a JSON null.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unit = Unit.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _audience = Audience.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _stats = Stats.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _flags = Flags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key throws via missingField, so one cap without a key fails the whole read
      // rather than being dropped.
      return UserSettingsQuery.UserSettingsCap(
        key = _key ?: missingField(reader, "key"),
        unit = _unit,
        name = _name,
        audience = _audience,
        stats = _stats,
        flags = _flags,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.UserSettingsCap) {
      // Written in RESPONSE_NAMES order, each wrapper as its object or as a JSON null.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("unit")
      Unit.obj().nullable().toJson(writer, customScalarAdapters, value.unit)
      writer.name("name")
      Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("audience")
      Audience.obj().nullable().toJson(writer, customScalarAdapters, value.audience)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("flags")
      Flags.obj().nullable().toJson(writer, customScalarAdapters, value.flags)
    }
  }

  /**
   * Unit, Name and Audience share one shape, a single nullable string value, so {} and {"value":
   * null} both give value null.
   */
  object Unit : Adapter<UserSettingsQuery.Unit> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Unit {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Unit(value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Unit) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Name : Adapter<UserSettingsQuery.Name> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Name {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Name(value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Name) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Audience : Adapter<UserSettingsQuery.Audience> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Audience {
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Audience(value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Audience) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Stats comes from the viewcount field: viewCount is its aliased value and seen its aliased
   * metadata.
   */
  object Stats : Adapter<UserSettingsQuery.Stats> {
    val RESPONSE_NAMES: List<String> = listOf("viewCount", "seen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Stats {
      var _viewCount: Int? = null
      var _seen: UserSettingsQuery.Seen? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads a JSON null as null, so a cap with no view count still
          // parses.
          0 -> _viewCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _seen = Seen.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be absent; Stats(null, null) is a valid result.
      return UserSettingsQuery.Stats(viewCount = _viewCount, seen = _seen)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Stats) {
      writer.name("viewCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
      writer.name("seen")
      Seen.obj().nullable().toJson(writer, customScalarAdapters, value.seen)
    }
  }

  /**
   * Seen holds the updatedAt time, aliased instant.
   */
  object Seen : Adapter<UserSettingsQuery.Seen> {
    val RESPONSE_NAMES: List<String> = listOf("instant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Seen {
      var _instant: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Instant reader comes from customScalarAdapters, looked up by DateTime.type on each
          // call, so updatedAt is parsed by whatever adapter the client registered for DateTime.
          0 -> _instant = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Seen(instant = _instant)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Seen) {
      writer.name("instant")
      // Writes the instant back through the same adapter looked up by DateTime.type, so reading
      // and writing go through one adapter.
      customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.instant)
    }
  }

  /**
   * Flags comes from the dismissed field, whose value is aliased dismissed too.
   */
  object Flags : Adapter<UserSettingsQuery.Flags> {
    val RESPONSE_NAMES: List<String> = listOf("dismissed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingsQuery.Flags {
      var _dismissed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null dismissed leaves null, which is distinct from false.
          0 -> _dismissed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserSettingsQuery.Flags(dismissed = _dismissed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSettingsQuery.Flags) {
      writer.name("dismissed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dismissed)
    }
  }
}
