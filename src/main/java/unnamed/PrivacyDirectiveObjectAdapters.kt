/*
 * Turns each directive object's JSON fields into its OnUserPrivacyDirectives class and back, with
 * one singleton adapter per class, all built the same way. fromJson asks the reader for the next
 * name among its list: index 0 reads the value through that directive's value adapter, and any
 * other result ends the loop, so a repeated field keeps its last value. No adapter opens or closes
 * the JSON object, so the caller must have begun it before fromJson or toJson runs. The value
 * adapters come from PrivacyDirectiveValueAdapters or from the two cast instances declared at the
 * top.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.peltador.android.compliance.purr.type.EmailMarketingOptInUiDirectiveValue
import com.peltador.android.compliance.purr.type.ToggleableUiDirectiveValue
import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue

/*
 * The response adapters of the OnUserPrivacyDirectives directive objects that ConfigJsonAdapter
 * reads and writes: each object holds one "value". The ad directives' values may be null; every
 * other value is required, and a response without it fails with missingField.
 */

@Suppress("UNCHECKED_CAST")
private val acceptableTrackersValueAdapter: Adapter<AcceptableTrackersDirectiveValue> =
    AcceptableTrackersDirectiveValueAdapter.INSTANCE as Adapter<AcceptableTrackersDirectiveValue>

/**
 * Like acceptableTrackersValueAdapter above, this instance is cast unchecked to the typed Adapter.
 * The email directive uses it without nullable(), so its value is required, while the trackers
 * adapter is wrapped in nullable() and its value may be null.
 */
@Suppress("UNCHECKED_CAST")
private val emailMarketingValueAdapter: Adapter<EmailMarketingOptInUiDirectiveValue> =
    EmailMarketingOptInAdapter.INSTANCE as Adapter<EmailMarketingOptInUiDirectiveValue>

/**
 * This list is shared by every single-field adapter below. selectName returns an index into it, so
 * 0 stands for "value". Only TosBlockerUiVersionedAdapter keeps a list of its own.
 */
private val RESPONSE_NAMES: List<String> = listOf("value")

/**
 * The V2 and V3 ad configuration adapters differ only in the class they build. Both read through
 * AdConfigurationDirectiveValueAdapter wrapped in nullable(), so a JSON null gives a null value.
 */
object AdConfigV2Adapter : Adapter<OnUserPrivacyDirectives.AdConfigurationV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.AdConfigurationV2 {
        var _value: com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null before the enum adapter sees it; any
                // other token goes on to fromRawValue.
                0 -> _value = AdConfigurationDirectiveValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField here, so an absent "value" builds the directive with value
        // null, the same result as an explicit null.
        return OnUserPrivacyDirectives.AdConfigurationV2(value = _value)
    }

    // Writes only the name and its value, not the braces. A null value is written as JSON null, so
    // the field is always present in the output.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.AdConfigurationV2) {
        writer.name("value")
        AdConfigurationDirectiveValueAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same as AdConfigV2Adapter, building the V3 class.
 */
object AdConfigV3Adapter : Adapter<OnUserPrivacyDirectives.AdConfigurationV3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.AdConfigurationV3 {
        var _value: com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = AdConfigurationDirectiveValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.AdConfigurationV3(value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.AdConfigurationV3) {
        writer.name("value")
        AdConfigurationDirectiveValueAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * The acceptable trackers value is nullable too, though it is not an ad directive: its adapter is
 * wrapped in nullable() in both directions.
 */
object AcceptableTrackersAdapter : Adapter<OnUserPrivacyDirectives.AcceptableTrackersV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.AcceptableTrackersV2 {
        var _value: AcceptableTrackersDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = acceptableTrackersValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "value" yields AcceptableTrackersV2(value = null) rather than
        // failing.
        return OnUserPrivacyDirectives.AcceptableTrackersV2(value = _value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.AcceptableTrackersV2) {
        writer.name("value")
        acceptableTrackersValueAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * This is the first of the toggle directives (data processing consent, California notices, limit
 * sensitive PI, FidesTCF), which all read and write a ToggleableUiDirectiveValue with no
 * nullable() wrapper.
 */
object DataProcessingConsentUiAdapter : Adapter<OnUserPrivacyDirectives.ShowDataProcessingConsentUI> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.ShowDataProcessingConsentUI {
        var _value: ToggleableUiDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = ToggleableUiDirectiveValueJsonAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so reaching the constructor means "value" was read and the
        // directive is never built without it.
        return OnUserPrivacyDirectives.ShowDataProcessingConsentUI(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.ShowDataProcessingConsentUI) {
        writer.name("value")
        // Writes the enum's raw string. Unlike AdConfigV2Adapter, there is no null case to write,
        // because the required read guarantees a value.
        ToggleableUiDirectiveValueJsonAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same shape as DataProcessingConsentUiAdapter, building ShowCaliforniaNoticesUI.
 */
object CaliforniaNoticesUiAdapter : Adapter<OnUserPrivacyDirectives.ShowCaliforniaNoticesUI> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.ShowCaliforniaNoticesUI {
        var _value: ToggleableUiDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = ToggleableUiDirectiveValueJsonAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.ShowCaliforniaNoticesUI(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.ShowCaliforniaNoticesUI) {
        writer.name("value")
        ToggleableUiDirectiveValueJsonAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Reads through emailMarketingValueAdapter directly, not through nullable(), so a missing value
 * fails just as it does for the toggle directives.
 */
object EmailMarketingOptInUiAdapter : Adapter<OnUserPrivacyDirectives.EmailMarketingOptInUIV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.EmailMarketingOptInUIV2 {
        var _value: EmailMarketingOptInUiDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = emailMarketingValueAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.EmailMarketingOptInUIV2(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.EmailMarketingOptInUIV2) {
        writer.name("value")
        emailMarketingValueAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same shape as DataProcessingConsentUiAdapter, for the limit sensitive PI directive.
 */
object LimitSensitivePiUiAdapter : Adapter<OnUserPrivacyDirectives.ShowLimitSensitivePIUI> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.ShowLimitSensitivePIUI {
        var _value: ToggleableUiDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = ToggleableUiDirectiveValueJsonAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.ShowLimitSensitivePIUI(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.ShowLimitSensitivePIUI) {
        writer.name("value")
        ToggleableUiDirectiveValueJsonAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same toggle shape again, for FidesTCF: the value here is a ToggleableUiDirectiveValue, not a TCF
 * string.
 */
object FidesTcfAdapter : Adapter<OnUserPrivacyDirectives.FidesTCF> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.FidesTCF {
        var _value: ToggleableUiDirectiveValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = ToggleableUiDirectiveValueJsonAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.FidesTCF(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.FidesTCF) {
        writer.name("value")
        ToggleableUiDirectiveValueJsonAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * This is the first of four adapters (behavioral targeting, device contacts, pre-filled text with
 * link, geo-gated marketing trackers) over a required PrivacyTargetingValue, read and written by
 * PrivacyTargetingValueAdapter.
 */
object FirstPartyBehavioralTargetingAdapter : Adapter<OnUserPrivacyDirectives.FirstPartyBehavioralTargeting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.FirstPartyBehavioralTargeting {
        var _value: com.peltador.android.subauth.core.type.PrivacyTargetingValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = PrivacyTargetingValueAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when "value" is absent, like the toggle directives.
        return OnUserPrivacyDirectives.FirstPartyBehavioralTargeting(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.FirstPartyBehavioralTargeting) {
        writer.name("value")
        PrivacyTargetingValueAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same as FirstPartyBehavioralTargetingAdapter, building AccessDeviceContacts.
 */
object AccessDeviceContactsAdapter : Adapter<OnUserPrivacyDirectives.AccessDeviceContacts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.AccessDeviceContacts {
        var _value: com.peltador.android.subauth.core.type.PrivacyTargetingValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = PrivacyTargetingValueAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.AccessDeviceContacts(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.AccessDeviceContacts) {
        writer.name("value")
        PrivacyTargetingValueAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same as FirstPartyBehavioralTargetingAdapter, building PreFilledTextWithLink.
 */
object PreFilledTextWithLinkAdapter : Adapter<OnUserPrivacyDirectives.PreFilledTextWithLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.PreFilledTextWithLink {
        var _value: com.peltador.android.subauth.core.type.PrivacyTargetingValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = PrivacyTargetingValueAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.PreFilledTextWithLink(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.PreFilledTextWithLink) {
        writer.name("value")
        PrivacyTargetingValueAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/**
 * Same as FirstPartyBehavioralTargetingAdapter, building GeoGatedMarketingTrackers.
 */
object GeoGatedMarketingTrackersAdapter : Adapter<OnUserPrivacyDirectives.GeoGatedMarketingTrackers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.GeoGatedMarketingTrackers {
        var _value: com.peltador.android.subauth.core.type.PrivacyTargetingValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = PrivacyTargetingValueAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnUserPrivacyDirectives.GeoGatedMarketingTrackers(value = _value ?: missingField(reader, "value"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.GeoGatedMarketingTrackers) {
        writer.name("value")
        PrivacyTargetingValueAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/** TosBlockerUIVersioned holds the toggle value and the version of the terms it concerns. */
object TosBlockerUiVersionedAdapter : Adapter<OnUserPrivacyDirectives.TosBlockerUIVersioned> {
    /**
     * Index 0 is "value" and 1 is "version", matching the when below. selectName finds either name
     * wherever it stands, so either field may come first in the JSON.
     */
    private val NAMES: List<String> = listOf("value", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.TosBlockerUIVersioned {
        var _value: ToggleableUiDirectiveValue? = null
        var _version: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> _value = ToggleableUiDirectiveValueJsonAdapter.fromJson(reader, customScalarAdapters)
                // The version is read straight from the reader as a string, not through an
                // Adapter.
                1 -> _version = reader.nextString()
                else -> break
            }
        }
        // Both fields are required. The value is checked first, so a response missing both is
        // reported as missing "value".
        return OnUserPrivacyDirectives.TosBlockerUIVersioned(
            value = _value ?: missingField(reader, "value"),
            version = _version ?: missingField(reader, "version"),
        )
    }

    /**
     * Writes value and then version, the same order as NAMES, so reading back its own output meets
     * the names in the order the list gives them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserPrivacyDirectives.TosBlockerUIVersioned) {
        writer.name("value")
        ToggleableUiDirectiveValueJsonAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("version")
        writer.value(value.version)
    }
}
