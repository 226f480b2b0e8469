/*
 * Converts an OnUserPrivacyDirectives value to and from JSON as 18 required nested objects.
 * fromJson matches each incoming name against FIELD_NAMES, reads the value with that field's
 * adapter wrapped in ObjectAdapter, and builds the result once selectName gives an index outside
 * the list. writeConfig emits the same 18 names in the same order with the same adapters, and
 * toJson only casts and delegates to it. The FIELD_NAMES positions, switch cases, null checks,
 * constructor arguments and write order all follow one sequence, so adding or moving a field means
 * changing all five together.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ConfigJsonAdapter implements Adapter {
    /**
     * One shared instance is enough because the adapter keeps no per-call state; fromJson holds
     * everything in locals.
     */
    public static final ConfigJsonAdapter INSTANCE = new ConfigJsonAdapter();
    /**
     * Name list handed to reader.selectName. A name's position here is the case number that reads
     * it; for example, "fidesTCF" at position 10 is read by case 10 with FidesTcfAdapter.
     */
    public static final List FIELD_NAMES;

    /**
     * Reads one object's fields in any order. Each name matched in FIELD_NAMES fills its own
     * local, and a repeated name overwrites the earlier value. Reading stops at the first
     * selectName result outside 0–17. The result is built only if all 18 locals were filled, so a
     * single absent field stops the whole object.
     */
    @Override
    public OnUserPrivacyDirectives fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Null marks a field that has not been seen yet. The default branch depends on this to
        // detect missing input, so every local must start as null.
        OnUserPrivacyDirectives.AdConfigurationV2 adConfigurationV2 = null;
        OnUserPrivacyDirectives.AdConfigurationV3 adConfigurationV3 = null;
        OnUserPrivacyDirectives.AcceptableTrackersV2 acceptableTrackersV2 = null;
        OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2 showDataSaleOptOutUIV2 = null;
        OnUserPrivacyDirectives.ShowDataProcessingConsentUI showDataProcessingConsentUI = null;
        OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI showDataProcessingPreferenceUI = null;
        OnUserPrivacyDirectives.ShowCaliforniaNoticesUI showCaliforniaNoticesUI = null;
        OnUserPrivacyDirectives.EmailMarketingOptInUIV2 emailMarketingOptInUIV2 = null;
        OnUserPrivacyDirectives.ShowLimitSensitivePIUI showLimitSensitivePIUI = null;
        OnUserPrivacyDirectives.TosBlockerUIV1 tosBlockerUIV1 = null;
        OnUserPrivacyDirectives.FidesTCF fidesTCF = null;
        OnUserPrivacyDirectives.FirstPartyBehavioralTargeting firstPartyBehavioralTargeting = null;
        OnUserPrivacyDirectives.TosBlockerUIVersioned tosBlockerUIVersioned = null;
        OnUserPrivacyDirectives.AccessDeviceContacts accessDeviceContacts = null;
        OnUserPrivacyDirectives.AllowInvitesToDeviceContacts allowInvitesToDeviceContacts = null;
        OnUserPrivacyDirectives.PreFilledTextWithLink preFilledTextWithLink = null;
        OnUserPrivacyDirectives.LoadGPP loadGPP = null;
        OnUserPrivacyDirectives.GeoGatedMarketingTrackers geoGatedMarketingTrackers = null;


        // Repeats until the default branch returns. Each case consumes exactly one value, so the
        // reader moves on to the next name.
        while (true) {
            // selectName compares the next name with FIELD_NAMES and returns its index. Because
            // the switch dispatches on that index, the case numbers, not the variable names,
            // decide which local is filled.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    // A new ObjectAdapter wraps the field adapter on every read. The cast must
                    // match the local's type, so pairing a case with the wrong adapter fails with
                    // ClassCastException.
                    adConfigurationV2 = (OnUserPrivacyDirectives.AdConfigurationV2) new ObjectAdapter(AdConfigV2Adapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Every case follows the case 0 pattern: index i reads FIELD_NAMES[i] with the
                    // adapter that writeConfig uses for that name.
                    adConfigurationV3 = (OnUserPrivacyDirectives.AdConfigurationV3) new ObjectAdapter(AdConfigV3Adapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    acceptableTrackersV2 = (OnUserPrivacyDirectives.AcceptableTrackersV2) new ObjectAdapter(AcceptableTrackersAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    showDataSaleOptOutUIV2 = (OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2) new ObjectAdapter(ShowDataSaleOptOutValueAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    showDataProcessingConsentUI = (OnUserPrivacyDirectives.ShowDataProcessingConsentUI) new ObjectAdapter(DataProcessingConsentUiAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    showDataProcessingPreferenceUI = (OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI) new ObjectAdapter(DataProcessingPreferenceValueAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    showCaliforniaNoticesUI = (OnUserPrivacyDirectives.ShowCaliforniaNoticesUI) new ObjectAdapter(CaliforniaNoticesUiAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    emailMarketingOptInUIV2 = (OnUserPrivacyDirectives.EmailMarketingOptInUIV2) new ObjectAdapter(EmailMarketingOptInUiAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    showLimitSensitivePIUI = (OnUserPrivacyDirectives.ShowLimitSensitivePIUI) new ObjectAdapter(LimitSensitivePiUiAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    // tosBlockerUIV1 is read with ToggleableValueJsonAdapter, the same adapter
                    // writeConfig uses for it. The two must stay paired, or a value written by one
                    // cannot be read back by the other.
                    tosBlockerUIV1 = (OnUserPrivacyDirectives.TosBlockerUIV1) new ObjectAdapter(ToggleableValueJsonAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    fidesTCF = (OnUserPrivacyDirectives.FidesTCF) new ObjectAdapter(FidesTcfAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    firstPartyBehavioralTargeting = (OnUserPrivacyDirectives.FirstPartyBehavioralTargeting) new ObjectAdapter(FirstPartyBehavioralTargetingAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    // tosBlockerUIVersioned is a separate field from tosBlockerUIV1 at index 9.
                    // Both are required, so input that carries only one of them fails the checks
                    // below.
                    tosBlockerUIVersioned = (OnUserPrivacyDirectives.TosBlockerUIVersioned) new ObjectAdapter(TosBlockerUiVersionedAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    accessDeviceContacts = (OnUserPrivacyDirectives.AccessDeviceContacts) new ObjectAdapter(AccessDeviceContactsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    // allowInvitesToDeviceContacts is paired with DirectiveValueJsonAdapter here
                    // and in writeConfig.
                    allowInvitesToDeviceContacts = (OnUserPrivacyDirectives.AllowInvitesToDeviceContacts) new ObjectAdapter(DirectiveValueJsonAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    preFilledTextWithLink = (OnUserPrivacyDirectives.PreFilledTextWithLink) new ObjectAdapter(PreFilledTextWithLinkAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    // loadGPP uses DirectiveJsonAdapter, and writeConfig uses the same adapter.
                    loadGPP = (OnUserPrivacyDirectives.LoadGPP) new ObjectAdapter(DirectiveJsonAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 17:
                    // Index 17 is the last name in FIELD_NAMES. A new field would take index 18
                    // and need its own case, null check, constructor argument and write step.
                    geoGatedMarketingTrackers = (OnUserPrivacyDirectives.GeoGatedMarketingTrackers) new ObjectAdapter(GeoGatedMarketingTrackersAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                // Reached for any index outside 0–17. The checks run in FIELD_NAMES order and stop
                // at the first null; for example, if both fidesTCF and loadGPP are absent, only
                // fidesTCF is reported.
                default:
                    if (adConfigurationV2 == null) {
                        // Assertions.missingField receives the reader and the field name. The
                        // Unreachable.fail and return null lines after it run only if that call
                        // returns.
                        Assertions.missingField(reader, "adConfigurationV2");
                        Unreachable.fail();
                        return null;
                    } else if (adConfigurationV3 == null) {
                        Assertions.missingField(reader, "adConfigurationV3");
                        Unreachable.fail();
                        return null;
                    } else if (acceptableTrackersV2 == null) {
                        Assertions.missingField(reader, "acceptableTrackersV2");
                        Unreachable.fail();
                        return null;
                    } else if (showDataSaleOptOutUIV2 == null) {
                        Assertions.missingField(reader, "showDataSaleOptOutUIV2");
                        Unreachable.fail();
                        return null;
                    } else if (showDataProcessingConsentUI == null) {
                        Assertions.missingField(reader, "showDataProcessingConsentUI");
                        Unreachable.fail();
                        return null;
                    } else if (showDataProcessingPreferenceUI == null) {
                        Assertions.missingField(reader, "showDataProcessingPreferenceUI");
                        Unreachable.fail();
                        return null;
                    } else if (showCaliforniaNoticesUI == null) {
                        Assertions.missingField(reader, "showCaliforniaNoticesUI");
                        Unreachable.fail();
                        return null;
                    } else if (emailMarketingOptInUIV2 == null) {
                        Assertions.missingField(reader, "emailMarketingOptInUIV2");
                        Unreachable.fail();
                        return null;
                    } else if (showLimitSensitivePIUI == null) {
                        Assertions.missingField(reader, "showLimitSensitivePIUI");
                        Unreachable.fail();
                        return null;
                    } else if (tosBlockerUIV1 == null) {
                        Assertions.missingField(reader, "tosBlockerUIV1");
                        Unreachable.fail();
                        return null;
                    } else if (fidesTCF == null) {
                        Assertions.missingField(reader, "fidesTCF");
                        Unreachable.fail();
                        return null;
                    } else if (firstPartyBehavioralTargeting == null) {
                        Assertions.missingField(reader, "firstPartyBehavioralTargeting");
                        Unreachable.fail();
                        return null;
                    } else if (tosBlockerUIVersioned == null) {
                        Assertions.missingField(reader, "tosBlockerUIVersioned");
                        Unreachable.fail();
                        return null;
                    } else if (accessDeviceContacts == null) {
                        Assertions.missingField(reader, "accessDeviceContacts");
                        Unreachable.fail();
                        return null;
                    } else if (allowInvitesToDeviceContacts == null) {
                        Assertions.missingField(reader, "allowInvitesToDeviceContacts");
                        Unreachable.fail();
                        return null;
                    } else if (preFilledTextWithLink == null) {
                        Assertions.missingField(reader, "preFilledTextWithLink");
                        Unreachable.fail();
                        return null;
                    } else if (loadGPP == null) {
                        Assertions.missingField(reader, "loadGPP");
                        Unreachable.fail();
                        return null;
                    } else if (geoGatedMarketingTrackers == null) {
                        Assertions.missingField(reader, "geoGatedMarketingTrackers");
                        Unreachable.fail();
                        return null;
                    } else {
                        // All 18 values are non-null here and are passed to the constructor in
                        // FIELD_NAMES order.
                        return new OnUserPrivacyDirectives(adConfigurationV2, adConfigurationV3, acceptableTrackersV2, showDataSaleOptOutUIV2, showDataProcessingConsentUI, showDataProcessingPreferenceUI, showCaliforniaNoticesUI, emailMarketingOptInUIV2, showLimitSensitivePIUI, tosBlockerUIV1, fidesTCF, firstPartyBehavioralTargeting, tosBlockerUIVersioned, accessDeviceContacts, allowInvitesToDeviceContacts, preFilledTextWithLink, loadGPP, geoGatedMarketingTrackers);
                    }
            }
        }
    }

    /**
     * Writes the 18 name and value pairs without beginObject or endObject, so the caller must
     * already have a JSON object open. Each value comes from its getter and is written by the same
     * adapter fromJson uses for that name, in FIELD_NAMES order, so the output reads back through
     * fromJson.
     */
    public void writeConfig(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUserPrivacyDirectives value) throws IOException {
        // A name must come before each value on the writer, so the name and toJson calls stay in
        // pairs.
        writer.name("adConfigurationV2");
        // Writes getAdConfigurationV2's value with AdConfigV2Adapter, matching case 0.
        new ObjectAdapter(AdConfigV2Adapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getAdConfigurationV2());
        writer.name("adConfigurationV3");
        new ObjectAdapter(AdConfigV3Adapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getAdConfigurationV3());
        writer.name("acceptableTrackersV2");
        new ObjectAdapter(AcceptableTrackersAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getAcceptableTrackersV2());
        writer.name("showDataSaleOptOutUIV2");
        new ObjectAdapter(ShowDataSaleOptOutValueAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getShowDataSaleOptOutUIV2());
        writer.name("showDataProcessingConsentUI");
        new ObjectAdapter(DataProcessingConsentUiAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getShowDataProcessingConsentUI());
        writer.name("showDataProcessingPreferenceUI");
        new ObjectAdapter(DataProcessingPreferenceValueAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getShowDataProcessingPreferenceUI());
        writer.name("showCaliforniaNoticesUI");
        new ObjectAdapter(CaliforniaNoticesUiAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getShowCaliforniaNoticesUI());
        writer.name("emailMarketingOptInUIV2");
        new ObjectAdapter(EmailMarketingOptInUiAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getEmailMarketingOptInUIV2());
        writer.name("showLimitSensitivePIUI");
        new ObjectAdapter(LimitSensitivePiUiAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getShowLimitSensitivePIUI());
        writer.name("tosBlockerUIV1");
        // Matches case 9, which reads tosBlockerUIV1 with ToggleableValueJsonAdapter.
        new ObjectAdapter(ToggleableValueJsonAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getTosBlockerUIV1());
        writer.name("fidesTCF");
        new ObjectAdapter(FidesTcfAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getFidesTCF());
        writer.name("firstPartyBehavioralTargeting");
        new ObjectAdapter(FirstPartyBehavioralTargetingAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getFirstPartyBehavioralTargeting());
        writer.name("tosBlockerUIVersioned");
        new ObjectAdapter(TosBlockerUiVersionedAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getTosBlockerUIVersioned());
        writer.name("accessDeviceContacts");
        new ObjectAdapter(AccessDeviceContactsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getAccessDeviceContacts());
        writer.name("allowInvitesToDeviceContacts");
        // Matches case 14, which uses DirectiveValueJsonAdapter.
        new ObjectAdapter(DirectiveValueJsonAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getAllowInvitesToDeviceContacts());
        writer.name("preFilledTextWithLink");
        new ObjectAdapter(PreFilledTextWithLinkAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getPreFilledTextWithLink());
        writer.name("loadGPP");
        // Matches case 16, which reads loadGPP with DirectiveJsonAdapter.
        new ObjectAdapter(DirectiveJsonAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getLoadGPP());
        writer.name("geoGatedMarketingTrackers");
        // This is the last pair; the object is not closed here.
        new ObjectAdapter(GeoGatedMarketingTrackersAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getGeoGatedMarketingTrackers());
    }

    /**
     * Entry point through the Adapter interface. The cast throws ClassCastException for any value
     * that is not OnUserPrivacyDirectives, and a null value passes the cast but fails at the first
     * getter in writeConfig.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        this.writeConfig(writer, customScalarAdapters, (OnUserPrivacyDirectives) value);
    }

    static {
        // Built once when the class loads. The order here sets the case numbers in fromJson.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"adConfigurationV2", "adConfigurationV3", "acceptableTrackersV2", "showDataSaleOptOutUIV2", "showDataProcessingConsentUI", "showDataProcessingPreferenceUI", "showCaliforniaNoticesUI", "emailMarketingOptInUIV2", "showLimitSensitivePIUI", "tosBlockerUIV1", "fidesTCF", "firstPartyBehavioralTargeting", "tosBlockerUIVersioned", "accessDeviceContacts", "allowInvitesToDeviceContacts", "preFilledTextWithLink", "loadGPP", "geoGatedMarketingTrackers"});
    }
}
