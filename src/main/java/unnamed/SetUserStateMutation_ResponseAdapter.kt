/*
 * Reads and writes the reply of SetUserStateMutation. Data holds one nullable setUserState object,
 * read through the nested SetUserState adapter, which holds only the required __typename. Both
 * fromJson methods loop over the object's names and stop when selectName finds no further listed
 * name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [SetUserStateMutation].
 */
object SetUserStateMutation_ResponseAdapter {
  object Data : Adapter<SetUserStateMutation.Data> {
    /**
     * The position of each name is the index selectName returns; 0 here means setUserState.
     */
    val RESPONSE_NAMES: List<String> = listOf("setUserState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserStateMutation.Data {
      // Stays null when the key is missing or its value is JSON null; Data accepts both.
      var _setUserState: SetUserStateMutation.SetUserState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setUserState = SetUserState.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserStateMutation.Data(setUserState = _setUserState)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserStateMutation.Data) {
      writer.name("setUserState")
      // nullable() writes JSON null when setUserState is null, so the key is always present in the
      // output.
      SetUserState.obj().nullable().toJson(writer, customScalarAdapters, value.setUserState)
    }
  }

  object SetUserState : Adapter<SetUserStateMutation.SetUserState> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserStateMutation.SetUserState {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no __typename was read, missingField throws, so a SetUserState never holds a null
      // typename.
      return SetUserStateMutation.SetUserState(__typename = __typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserStateMutation.SetUserState) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
