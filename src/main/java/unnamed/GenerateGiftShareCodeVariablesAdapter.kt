/*
 * Writes the gift share code mutation's variables as JSON members: url always, and options only
 * when the caller set it.
 */
package unnamed

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.peltador.android.giftsharing.GenerateGiftShareCodeMutation

/**
 * Writes GenerateGiftShareCodeMutation's variables: the required $url (a NonEmptyString, typed Any
 * here) and, when Present, $options.
 */
object GenerateGiftShareCodeVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GenerateGiftShareCodeMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("url")
        // AnyAdapter picks the JSON form from the runtime type of url, so no scalar adapter is
        // involved.
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
        // An Absent options is left out entirely rather than written as null; GraphQL treats an
        // omitted variable differently from an explicit null.
        if (value.options is Optional.Present) {
            writer.name("options")
            ShareCodeOptions_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.options)
        }
    }
}
