/*
 * Reads and writes the JSON of GenerateGiftShareCodeMutation's data with Apollo's streaming
 * JsonReader and JsonWriter. The top adapter reads createShareCode through CreateShareCode, which
 * first scans only __typename. It then rewinds its buffered object and hands it whole to
 * OnShareCodeDataFragment or OnShareCodeErrorFragment, whichever type condition the typename
 * meets; the data fragment reads its nested contents through Contents. Each fromJson loops on
 * selectName, filling a local for each index it knows and stopping at any other result, then
 * builds the value, failing through missingField if __typename never came. Each toJson writes its
 * names back in list order, nulls included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.peltador.android.giftsharing.GenerateGiftShareCodeMutation

/**
 * Response adapter of GenerateGiftShareCodeMutation: createShareCode is one of two result types,
 * so __typename decides which of the OnShareCodeData and OnShareCodeError fragments is read.
 */
object GenerateGiftShareCodeDataAdapter : Adapter<GenerateGiftShareCodeMutation.GenerateGiftShareCodeData> {
    /**
     * The index of a name in this list is what selectName returns for it, so createShareCode is
     * branch 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("createShareCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateGiftShareCodeMutation.GenerateGiftShareCodeData {
        // Starts null and only branch 0 sets it, so a response without createShareCode yields data
        // whose createShareCode is null.
        var createShareCode: GenerateGiftShareCodeMutation.CreateShareCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // CreateShareCode reads its object more than once (rewind), so it is buffered.
                0 -> createShareCode = CreateShareCode.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GenerateGiftShareCodeMutation.GenerateGiftShareCodeData(createShareCode = createShareCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateGiftShareCodeMutation.GenerateGiftShareCodeData) {
        // The key is written even for a null value, which the nullable wrapper emits as JSON null.
        writer.name("createShareCode")
        CreateShareCode.obj(true).nullable().toJson(writer, customScalarAdapters, value.createShareCode)
    }

    object CreateShareCode : Adapter<GenerateGiftShareCodeMutation.CreateShareCode> {
        /**
         * Only __typename is matched in this first pass; the other fields are left to the fragment
         * adapters after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateGiftShareCodeMutation.CreateShareCode {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename fails here, before either type condition is tested, since both
            // need it.
            val typename = __typename ?: missingField(reader, "__typename")
            // The condition holds when the typename is ShareCodeData, weighed with the request's
            // false variables and deferred fragment ids; on a match the reader goes back to the
            // object's start so the fragment sees every field, __typename included.
            val onShareCodeData = if (possibleTypes("ShareCodeData").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                OnShareCodeDataFragment.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // Tested on its own rather than as an else: a typename that matches neither leaves
            // both fragments null, and this rewind is needed again because the earlier reads moved
            // the reader on.
            val onShareCodeError = if (possibleTypes("ShareCodeError").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                OnShareCodeErrorFragment.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // For an object with __typename ShareCodeError, code E1 and message m, this returns
            // onShareCodeData null and onShareCodeError holding code E1 and message m.
            return GenerateGiftShareCodeMutation.CreateShareCode(
                __typename = typename,
                onShareCodeData = onShareCodeData,
                onShareCodeError = onShareCodeError,
            )
        }

        /** The fragment's fields go into the same object as __typename. */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateGiftShareCodeMutation.CreateShareCode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A fragment adds its fields after __typename without opening an object of its own; a
            // null fragment writes nothing.
            value.onShareCodeData?.let { OnShareCodeDataFragment.toJson(writer, customScalarAdapters, it) }
            value.onShareCodeError?.let { OnShareCodeErrorFragment.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnShareCodeDataFragment : Adapter<OnShareCodeData> {
        /**
         * The when below matches on these positions, so a new field must be added together with a
         * branch of the same index.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "code", "remaining", "contents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnShareCodeData {
            var __typename: String? = null
            var url: String? = null
            var code: String? = null
            var remaining: Int? = null
            var contents: OnShareCodeData.Contents? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // contents is an object of its own, read in one unbuffered pass because
                    // Contents never rewinds.
                    4 -> contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is required; url, code, remaining and contents stay null when absent
            // or null in the JSON.
            return OnShareCodeData(
                __typename = __typename ?: missingField(reader, "__typename"),
                url = url,
                code = code,
                remaining = remaining,
                contents = contents,
            )
        }

        /**
         * Writes all five names in RESPONSE_NAMES order, nulls included, so reading this output
         * back fills the same fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnShareCodeData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("remaining")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
            writer.name("contents")
            Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
        }
    }

    object Contents : Adapter<OnShareCodeData.Contents> {
        /**
         * The dates come through as plain strings with no parsing, and regiId as a nullable Int.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "url", "creationDate", "expirationDate", "regiId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnShareCodeData.Contents {
            var __typename: String? = null
            var uri: String? = null
            var url: String? = null
            var creationDate: String? = null
            var expirationDate: String? = null
            var regiId: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> creationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> regiId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // regiId and the four strings stay null when absent; only a missing __typename fails,
            // through missingField.
            return OnShareCodeData.Contents(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri,
                url = url,
                creationDate = creationDate,
                expirationDate = expirationDate,
                regiId = regiId,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnShareCodeData.Contents) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("uri")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("creationDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.creationDate)
            writer.name("expirationDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
            writer.name("regiId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.regiId)
        }
    }

    /**
     * Read only after CreateShareCode has matched ShareCodeError and rewound the reader to the
     * object's start.
     */
    object OnShareCodeErrorFragment : Adapter<OnShareCodeError> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "code", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnShareCodeError {
            var __typename: String? = null
            var code: String? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // code and message may each be null; only a missing __typename fails.
            return OnShareCodeError(
                __typename = __typename ?: missingField(reader, "__typename"),
                code = code,
                message = message,
            )
        }

        /**
         * Writes all three names, nulls included, into the object CreateShareCode opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnShareCodeError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
