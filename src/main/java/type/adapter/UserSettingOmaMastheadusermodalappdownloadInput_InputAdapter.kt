/*
 * Writes the two optional Boolean fields of the mastheadusermodalappdownload setting into the
 * current JSON object. Any field that is Optional.Absent is skipped, so the server receives only
 * the keys the caller set. It is reached from the top-level settings adapter and cannot decode
 * input.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaMastheadusermodalappdownloadInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object UserSettingOmaMastheadusermodalappdownloadInput_InputAdapter : Adapter<UserSettingOmaMastheadusermodalappdownloadInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSettingOmaMastheadusermodalappdownloadInput
  ) {
    if (value.dismissedmodal is Optional.Present) {
      writer.name("dismissedmodal")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissedmodal)
    }
    // Both fields share one Boolean adapter. With only dismissedmodal present, the output is just
    // "dismissedmodal": {...} and has no dismissedonboardingmessage key.
    if (value.dismissedonboardingmessage is Optional.Present) {
      writer.name("dismissedonboardingmessage")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissedonboardingmessage)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaMastheadusermodalappdownloadInput = throw
      IllegalStateException("Input type used in output position")
}
