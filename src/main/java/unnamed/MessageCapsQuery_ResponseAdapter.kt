/*
 * Reads and writes the nested reply of MessageCapsQuery, one adapter per level: Data holds user,
 * User holds settings and Settings holds userState. Each level wraps the next in obj().nullable(),
 * so a JSON null gives a null field. Each fromJson loops on selectName against its one-name list
 * and stops at the first result other than 0. A field whose key is never matched stays null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [MessageCapsQuery]: user, its settings, and the user state read through
 * the UserStateData fragment's adapter.
 */
object MessageCapsQuery_ResponseAdapter {
  object Data : Adapter<MessageCapsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCapsQuery.Data {
      var _user: MessageCapsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageCapsQuery.Data(user = _user)
    }

    /**
     * Writes the name and then the value, null included, so this level's key is emitted even when
     * its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCapsQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<MessageCapsQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCapsQuery.User {
      var _settings: MessageCapsQuery.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageCapsQuery.User(settings = _settings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCapsQuery.User) {
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<MessageCapsQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("userState")

    /**
     * For example, {"userState": null} gives Settings(userState = null), and a reply without that
     * key gives the same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCapsQuery.Settings {
      var _userState: UserStateData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userState is read by the UserStateData fragment's adapter, so its fields follow that
          // fragment's selection rather than one declared in this file.
          0 -> _userState = UserStateDataImpl_ResponseAdapter.UserStateData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageCapsQuery.Settings(userState = _userState)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCapsQuery.Settings) {
      writer.name("userState")
      UserStateDataImpl_ResponseAdapter.UserStateData.obj().nullable().toJson(writer, customScalarAdapters, value.userState)
    }
  }
}
