/*
 * Maps five enum types to and from their raw JSON strings, with one singleton per enum, all built
 * alike. fromJson reads the next string token, and toJson only forwards to writeValue, which
 * writes rawValue with no field name. The callers, such as the directive object adapters, write
 * the name first and handle null through nullable(), because these adapters take and return only
 * non-null values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.compliance.purr.type.ToggleableUiDirectiveValue
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue
import com.peltador.android.subauth.core.type.DataProcessingPreferenceUiDirectiveValue
import com.peltador.android.subauth.core.type.PrivacyTargetingValue
import com.peltador.android.subauth.core.type.ShowDataSaleOptOutUiPrivacyDirectiveValueV2

/*
 * The enum adapters of the privacy directive values: each value travels as its raw string and is
 * read back through the enum's fromRawValue (an unknown string gives UNKNOWN__ where the enum has
 * one). writeValue is the form the Java wrapper adapters call.
 */

object AdConfigurationDirectiveValueAdapter : Adapter<AdConfigurationDirectiveValue> {
    /**
     * Expects a string token. A JSON null must be caught by a nullable() wrapper before this is
     * reached. Reading back what writeValue wrote gives the same constant through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdConfigurationDirectiveValue =
        AdConfigurationDirectiveValue.fromRawValue(reader.nextString()!!)

    /**
     * Writes the bare string value; the caller has already written the field name.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdConfigurationDirectiveValue) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdConfigurationDirectiveValue) =
        writeValue(writer, customScalarAdapters, value)
}

/**
 * Same shape as AdConfigurationDirectiveValueAdapter, for the data sale opt-out value.
 */
object DirectiveValueV2Adapter : Adapter<ShowDataSaleOptOutUiPrivacyDirectiveValueV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowDataSaleOptOutUiPrivacyDirectiveValueV2 =
        ShowDataSaleOptOutUiPrivacyDirectiveValueV2.fromRawValue(reader.nextString()!!)

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowDataSaleOptOutUiPrivacyDirectiveValueV2) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowDataSaleOptOutUiPrivacyDirectiveValueV2) =
        writeValue(writer, customScalarAdapters, value)
}

/**
 * Same shape again, for the data processing preference value.
 */
object DataProcessingPreferenceUiDirectiveValueAdapter : Adapter<DataProcessingPreferenceUiDirectiveValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataProcessingPreferenceUiDirectiveValue =
        DataProcessingPreferenceUiDirectiveValue.fromRawValue(reader.nextString()!!)

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataProcessingPreferenceUiDirectiveValue) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataProcessingPreferenceUiDirectiveValue) =
        writeValue(writer, customScalarAdapters, value)
}

/**
 * This adapter is behind every toggle directive, including the value of TosBlockerUIVersioned.
 */
object ToggleableUiDirectiveValueJsonAdapter : Adapter<ToggleableUiDirectiveValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleableUiDirectiveValue =
        ToggleableUiDirectiveValue.fromRawValue(reader.nextString()!!)

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleableUiDirectiveValue) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleableUiDirectiveValue) =
        writeValue(writer, customScalarAdapters, value)
}

/**
 * Shared by the four targeting directives: behavioral targeting, device contacts, pre-filled text
 * with link, and geo-gated marketing trackers.
 */
object PrivacyTargetingValueAdapter : Adapter<PrivacyTargetingValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyTargetingValue =
        PrivacyTargetingValue.fromRawValue(reader.nextString()!!)

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyTargetingValue) {
        writer.value(value.rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyTargetingValue) =
        writeValue(writer, customScalarAdapters, value)
}
