/*
 * Converts the privacy-preference mutation between Kotlin objects and JSON. The variables adapter
 * writes the input. The data adapter nests the result adapter, which hands each of its three
 * fields to the directives, preference or GPP adapter. Each fromJson loops on selectName, keeps
 * the last value seen for each wanted name, and once the loop ends calls missingField for any
 * required field still null. The directives and preference adapters read their object twice, first
 * for __typename and again after a rewind for the fragment, so the result adapter passes them
 * buffered objects through obj(true). Every toJson below writes its names in the order its
 * RESPONSE_NAMES lists them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

/** Writes the mutation's one variable, its input. */
object MutatePrivacyPreferenceV2VariablesAdapter {
    /**
     * Writes only the name-value pair for input, so the caller must already have opened the
     * enclosing variables object. obj() wraps the input adapter so that the value itself is
     * written as a nested JSON object with its own braces.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: MutatePrivacyPreferenceV2Mutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        UpdateUserPrivacyPrefsInputV2_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

/** Reads and writes MutatePrivacyPreferenceV2Mutation.Data: the update's result, which may be null. */
object MutatePrivacyPreferenceV2DataAdapter : Adapter<MutatePrivacyPreferenceV2Mutation.Data> {
    /**
     * The when below reads index 0 as updateUserPrivacyPrefsV2, so this list and the when branches
     * must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateUserPrivacyPrefsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutatePrivacyPreferenceV2Mutation.Data {
        var _update: MutatePrivacyPreferenceV2Mutation.UpdateUserPrivacyPrefsV2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as null instead of handing it to obj(),
                // which expects an object.
                0 -> _update = UpdateUserPrivacyPrefsV2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A JSON null and an absent key both leave the result null here; there is no missingField
        // call because the field is nullable.
        return MutatePrivacyPreferenceV2Mutation.Data(updateUserPrivacyPrefsV2 = _update)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutatePrivacyPreferenceV2Mutation.Data) {
        writer.name("updateUserPrivacyPrefsV2")
        // A null result is written as a JSON null under the key, not left out.
        UpdateUserPrivacyPrefsV2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateUserPrivacyPrefsV2)
    }
}

/** The update's result: the directives and the preference after the change, and the GPP data. */
object UpdateUserPrivacyPrefsV2Adapter : Adapter<MutatePrivacyPreferenceV2Mutation.UpdateUserPrivacyPrefsV2> {
    /**
     * The indexes 0, 1 and 2 in fromJson follow this order; reordering the list without the when
     * swaps the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updatedDirectives", "updatedPref", "updatedGppData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutatePrivacyPreferenceV2Mutation.UpdateUserPrivacyPrefsV2 {
        var _updatedDirectives: MutatePrivacyPreferenceV2Mutation.UpdatedDirectives? = null
        var _updatedPref: MutatePrivacyPreferenceV2Mutation.UpdatedPref? = null
        var _updatedGppData: MutatePrivacyPreferenceV2Mutation.UpdatedGppData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) gives the nested adapter a buffered copy of the object, which its
                // reader.rewind() depends on; the GPP adapter never rewinds, so plain obj() is
                // enough there.
                0 -> _updatedDirectives = UpdatedDirectivesAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> _updatedPref = UpdatedPrefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> _updatedGppData = UpdatedGppDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. A response carrying only updatedDirectives and
        // updatedPref gets past the first two checks and then fails at missingField for
        // updatedGppData rather than producing a partial result.
        return MutatePrivacyPreferenceV2Mutation.UpdateUserPrivacyPrefsV2(
            updatedDirectives = _updatedDirectives ?: missingField(reader, "updatedDirectives"),
            updatedPref = _updatedPref ?: missingField(reader, "updatedPref"),
            updatedGppData = _updatedGppData ?: missingField(reader, "updatedGppData"),
        )
    }

    /**
     * Writes with no null checks, because all three fields are non-null in the result type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutatePrivacyPreferenceV2Mutation.UpdateUserPrivacyPrefsV2) {
        writer.name("updatedDirectives")
        UpdatedDirectivesAdapter.obj(true).toJson(writer, customScalarAdapters, value.updatedDirectives)
        writer.name("updatedPref")
        UpdatedPrefAdapter.obj(true).toJson(writer, customScalarAdapters, value.updatedPref)
        writer.name("updatedGppData")
        UpdatedGppDataAdapter.obj().toJson(writer, customScalarAdapters, value.updatedGppData)
    }
}

/** __typename, then the directives fragment read from the same object (hence the rewind). */
object UpdatedDirectivesAdapter : Adapter<MutatePrivacyPreferenceV2Mutation.UpdatedDirectives> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutatePrivacyPreferenceV2Mutation.UpdatedDirectives {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is taken in this pass; the fragment's own fields are left for
                // the second read after the rewind.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the start of the same object so that the fragment adapter can read
        // every field it needs, including names this pass already went past.
        reader.rewind()
        // !! turns a null from the config adapter into a NullPointerException instead of a
        // directives object without its fragment.
        val _onUserPrivacyDirectives: OnUserPrivacyDirectives = ConfigJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)!!
        return MutatePrivacyPreferenceV2Mutation.UpdatedDirectives(
            __typename = __typename ?: missingField(reader, "__typename"),
            onUserPrivacyDirectives = _onUserPrivacyDirectives,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutatePrivacyPreferenceV2Mutation.UpdatedDirectives) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // writeConfig puts the fragment's fields into the same JSON object right after __typename,
        // with no key of their own, which mirrors how fromJson reads them back from that one
        // object.
        ConfigJsonAdapter.INSTANCE.writeConfig(writer, customScalarAdapters, value.onUserPrivacyDirectives)
    }
}

/** __typename, then the preference fragment read from the same object (hence the rewind). */
object UpdatedPrefAdapter : Adapter<MutatePrivacyPreferenceV2Mutation.UpdatedPref> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutatePrivacyPreferenceV2Mutation.UpdatedPref {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Same two-pass read as the directives adapter: the rewind lets the preference fragment
        // see the object from its first name.
        reader.rewind()
        // No !! is needed here because this adapter's fromJson returns a non-null preference.
        val _onUserPrivacyPreferenceV2 = OnUserPrivacyPreferenceV2Adapter.fromJson(reader, customScalarAdapters)
        return MutatePrivacyPreferenceV2Mutation.UpdatedPref(
            __typename = __typename ?: missingField(reader, "__typename"),
            onUserPrivacyPreferenceV2 = _onUserPrivacyPreferenceV2,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutatePrivacyPreferenceV2Mutation.UpdatedPref) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The four preference fields follow __typename inline in the same object, with no nested
        // key.
        OnUserPrivacyPreferenceV2Adapter.toJson(writer, customScalarAdapters, value.onUserPrivacyPreferenceV2)
    }
}

/** The GPP strings sent back with the update. */
object UpdatedGppDataAdapter : Adapter<MutatePrivacyPreferenceV2Mutation.UpdatedGppData> {
    private val RESPONSE_NAMES: List<String> = listOf("encodedString", "mobileData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutatePrivacyPreferenceV2Mutation.UpdatedGppData {
        var _encodedString: String? = null
        var _mobileData: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _encodedString = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _mobileData = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required. An object carrying only encodedString fails at missingField
        // for mobileData.
        return MutatePrivacyPreferenceV2Mutation.UpdatedGppData(
            encodedString = _encodedString ?: missingField(reader, "encodedString"),
            mobileData = _mobileData ?: missingField(reader, "mobileData"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutatePrivacyPreferenceV2Mutation.UpdatedGppData) {
        writer.name("encodedString")
        StringAdapter.toJson(writer, customScalarAdapters, value.encodedString)
        writer.name("mobileData")
        StringAdapter.toJson(writer, customScalarAdapters, value.mobileData)
    }
}

/**
 * The fields of the fragment onUserPrivacyPreferenceV2, read into the built preference form
 * UserPrivacyPreferenceInput; the enums travel as raw strings.
 */
object OnUserPrivacyPreferenceV2Adapter : Adapter<UserPrivacyPreferenceInput> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "kind", "value", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrivacyPreferenceInput {
        var _name: UserPrivacyPrefsName? = null
        var _kind: UserPrivacyPrefsKind? = null
        var _value: UserPrivacyPrefsValue? = null
        var _version: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for name, kind or value fails at its read in this when and never
                // reaches the missingField fallbacks below.
                0 -> _name = UserPrivacyPrefsName.safeValueOf(reader.nextString()!!)
                1 -> _kind = UserPrivacyPrefsKind.fromRawValue(reader.nextString()!!)
                2 -> _value = UserPrivacyPrefsValue.fromRawValue(reader.nextString()!!)
                // version may be null. A JSON null and an absent key both give null with no error.
                3 -> _version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // version is the only field with no missingField fallback. For example, an object with
        // just name, kind and value builds a preference whose version is null.
        return UserPrivacyPreferenceInput(
            name = _name ?: missingField(reader, "name"),
            kind = _kind ?: missingField(reader, "kind"),
            value = _value ?: missingField(reader, "value"),
            version = _version,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPrivacyPreferenceInput) {
        writer.name("name")
        // Each enum is written as its rawValue string, the same form that fromJson reads back
        // through the enum lookups.
        writer.value(value.name.rawValue)
        writer.name("kind")
        writer.value(value.kind.rawValue)
        writer.name("value")
        writer.value(value.value.rawValue)
        writer.name("version")
        // A null version is written as a JSON null rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
