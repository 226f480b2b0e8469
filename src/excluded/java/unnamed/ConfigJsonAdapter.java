package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes the privacy directives object with eighteen keys. Every key is required when
 * reading.
 */
public final class ConfigJsonAdapter implements JsonAdapter2 {
    /**
     * The adapter has no per-instance fields, so this single instance is shared.
     */
    public static final ConfigJsonAdapter INSTANCE = new ConfigJsonAdapter();
    /**
     * The index of each name here is the case number in fromJson, e.g. 0 is adConfigurationV2 and
     * 17 is geoGatedMarketingTrackers. Inserting or reordering a name shifts every later case.
     */
    public static final List FIELD_NAMES;

    @Override
    public OnUserPrivacyDirectives fromJson(JsonReader reader, sb5 customScalarAdapters) {
        // Every field starts null so the final check can tell which keys never appeared. Keys may
        // arrive in any order, and a repeated key overwrites the earlier value.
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


        while (true) {
            // selectName maps the next key to its index in FIELD_NAMES. Any result outside 0 to 17
            // goes to the default branch, the only way out of the loop.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    // Each case pairs one key with one nested adapter, and writeConfig uses the
                    // same pairing. Changing an adapter here means changing it there too, or
                    // written output will not read back. The cast must match that adapter's result
                    // type, or a ClassCastException is thrown.
                    adConfigurationV2 = (OnUserPrivacyDirectives.AdConfigurationV2) JsonAdapters2.obj(AdConfigV2Adapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    adConfigurationV3 = (OnUserPrivacyDirectives.AdConfigurationV3) JsonAdapters2.obj(AdConfigV3Adapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    acceptableTrackersV2 = (OnUserPrivacyDirectives.AcceptableTrackersV2) JsonAdapters2.obj(AcceptableTrackersAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    showDataSaleOptOutUIV2 = (OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2) JsonAdapters2.obj(ShowDataSaleOptOutValueAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    showDataProcessingConsentUI = (OnUserPrivacyDirectives.ShowDataProcessingConsentUI) JsonAdapters2.obj(DataProcessingConsentUiAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    showDataProcessingPreferenceUI = (OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI) JsonAdapters2.obj(DataProcessingPreferenceValueAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    showCaliforniaNoticesUI = (OnUserPrivacyDirectives.ShowCaliforniaNoticesUI) JsonAdapters2.obj(CaliforniaNoticesUiAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    emailMarketingOptInUIV2 = (OnUserPrivacyDirectives.EmailMarketingOptInUIV2) JsonAdapters2.obj(EmailMarketingOptInUiAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    showLimitSensitivePIUI = (OnUserPrivacyDirectives.ShowLimitSensitivePIUI) JsonAdapters2.obj(LimitSensitivePiUiAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    // This key is read with ToggleableValueJsonAdapter, not an adapter named after
                    // the field. writeConfig uses the same one.
                    tosBlockerUIV1 = (OnUserPrivacyDirectives.TosBlockerUIV1) JsonAdapters2.obj(ToggleableValueJsonAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    fidesTCF = (OnUserPrivacyDirectives.FidesTCF) JsonAdapters2.obj(FidesTcfAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    firstPartyBehavioralTargeting = (OnUserPrivacyDirectives.FirstPartyBehavioralTargeting) JsonAdapters2.obj(FirstPartyBehavioralTargetingAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    tosBlockerUIVersioned = (OnUserPrivacyDirectives.TosBlockerUIVersioned) JsonAdapters2.obj(TosBlockerUiVersionedAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    accessDeviceContacts = (OnUserPrivacyDirectives.AccessDeviceContacts) JsonAdapters2.obj(AccessDeviceContactsAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    // This key uses DirectiveValueJsonAdapter in both directions.
                    allowInvitesToDeviceContacts = (OnUserPrivacyDirectives.AllowInvitesToDeviceContacts) JsonAdapters2.obj(DirectiveValueJsonAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    preFilledTextWithLink = (OnUserPrivacyDirectives.PreFilledTextWithLink) JsonAdapters2.obj(PreFilledTextWithLinkAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 16:
                    // This key uses DirectiveJsonAdapter in both directions.
                    loadGPP = (OnUserPrivacyDirectives.LoadGPP) JsonAdapters2.obj(DirectiveJsonAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                case 17:
                    geoGatedMarketingTrackers = (OnUserPrivacyDirectives.GeoGatedMarketingTrackers) JsonAdapters2.obj(GeoGatedMarketingTrackersAdapter.INSTANCE, false, 1, (Object) null).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Required keys are checked in FIELD_NAMES order. Only the first missing key
                    // in that order is reported, even if several are absent.
                    if (adConfigurationV2 == null) {
                        FieldAssertions.missingField(reader, "adConfigurationV2");
                        // Each branch stops at its missing key, so later keys are not checked and
                        // no partial object is built.
                        Unreachable.fail();
                        return null;
                    } else if (adConfigurationV3 == null) {
                        FieldAssertions.missingField(reader, "adConfigurationV3");
                        Unreachable.fail();
                        return null;
                    } else if (acceptableTrackersV2 == null) {
                        FieldAssertions.missingField(reader, "acceptableTrackersV2");
                        Unreachable.fail();
                        return null;
                    } else if (showDataSaleOptOutUIV2 == null) {
                        FieldAssertions.missingField(reader, "showDataSaleOptOutUIV2");
                        Unreachable.fail();
                        return null;
                    } else if (showDataProcessingConsentUI == null) {
                        FieldAssertions.missingField(reader, "showDataProcessingConsentUI");
                        Unreachable.fail();
                        return null;
                    } else if (showDataProcessingPreferenceUI == null) {
                        FieldAssertions.missingField(reader, "showDataProcessingPreferenceUI");
                        Unreachable.fail();
                        return null;
                    } else if (showCaliforniaNoticesUI == null) {
                        FieldAssertions.missingField(reader, "showCaliforniaNoticesUI");
                        Unreachable.fail();
                        return null;
                    } else if (emailMarketingOptInUIV2 == null) {
                        FieldAssertions.missingField(reader, "emailMarketingOptInUIV2");
                        Unreachable.fail();
                        return null;
                    } else if (showLimitSensitivePIUI == null) {
                        FieldAssertions.missingField(reader, "showLimitSensitivePIUI");
                        Unreachable.fail();
                        return null;
                    } else if (tosBlockerUIV1 == null) {
                        FieldAssertions.missingField(reader, "tosBlockerUIV1");
                        Unreachable.fail();
                        return null;
                    } else if (fidesTCF == null) {
                        FieldAssertions.missingField(reader, "fidesTCF");
                        Unreachable.fail();
                        return null;
                    } else if (firstPartyBehavioralTargeting == null) {
                        FieldAssertions.missingField(reader, "firstPartyBehavioralTargeting");
                        Unreachable.fail();
                        return null;
                    } else if (tosBlockerUIVersioned == null) {
                        FieldAssertions.missingField(reader, "tosBlockerUIVersioned");
                        Unreachable.fail();
                        return null;
                    } else if (accessDeviceContacts == null) {
                        FieldAssertions.missingField(reader, "accessDeviceContacts");
                        Unreachable.fail();
                        return null;
                    } else if (allowInvitesToDeviceContacts == null) {
                        FieldAssertions.missingField(reader, "allowInvitesToDeviceContacts");
                        Unreachable.fail();
                        return null;
                    } else if (preFilledTextWithLink == null) {
                        FieldAssertions.missingField(reader, "preFilledTextWithLink");
                        Unreachable.fail();
                        return null;
                    } else if (loadGPP == null) {
                        FieldAssertions.missingField(reader, "loadGPP");
                        Unreachable.fail();
                        return null;
                    } else if (geoGatedMarketingTrackers == null) {
                        FieldAssertions.missingField(reader, "geoGatedMarketingTrackers");
                        Unreachable.fail();
                        return null;
                    } else {
                        // Argument order follows FIELD_NAMES. Every argument is non-null here,
                        // because each was checked above.
                        return new OnUserPrivacyDirectives(adConfigurationV2, adConfigurationV3, acceptableTrackersV2, showDataSaleOptOutUIV2, showDataProcessingConsentUI, showDataProcessingPreferenceUI, showCaliforniaNoticesUI, emailMarketingOptInUIV2, showLimitSensitivePIUI, tosBlockerUIV1, fidesTCF, firstPartyBehavioralTargeting, tosBlockerUIVersioned, accessDeviceContacts, allowInvitesToDeviceContacts, preFilledTextWithLink, loadGPP, geoGatedMarketingTrackers);
                    }
            }
        }
    }

    /**
     * Writes every key, in FIELD_NAMES order, with no surrounding object braces. The result is a
     * valid object only inside one the caller has opened.
     */
    public void writeConfig(JsonWriter3 writer, sb5 customScalarAdapters, OnUserPrivacyDirectives value) {
        writer.name("adConfigurationV2");
        JsonAdapters2.obj(AdConfigV2Adapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getAdConfigurationV2());
        writer.name("adConfigurationV3");
        JsonAdapters2.obj(AdConfigV3Adapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getAdConfigurationV3());
        writer.name("acceptableTrackersV2");
        JsonAdapters2.obj(AcceptableTrackersAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getAcceptableTrackersV2());
        writer.name("showDataSaleOptOutUIV2");
        JsonAdapters2.obj(ShowDataSaleOptOutValueAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getShowDataSaleOptOutUIV2());
        writer.name("showDataProcessingConsentUI");
        JsonAdapters2.obj(DataProcessingConsentUiAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getShowDataProcessingConsentUI());
        writer.name("showDataProcessingPreferenceUI");
        JsonAdapters2.obj(DataProcessingPreferenceValueAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getShowDataProcessingPreferenceUI());
        writer.name("showCaliforniaNoticesUI");
        JsonAdapters2.obj(CaliforniaNoticesUiAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getShowCaliforniaNoticesUI());
        writer.name("emailMarketingOptInUIV2");
        JsonAdapters2.obj(EmailMarketingOptInUiAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getEmailMarketingOptInUIV2());
        writer.name("showLimitSensitivePIUI");
        JsonAdapters2.obj(LimitSensitivePiUiAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getShowLimitSensitivePIUI());
        writer.name("tosBlockerUIV1");
        JsonAdapters2.obj(ToggleableValueJsonAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getTosBlockerUIV1());
        writer.name("fidesTCF");
        JsonAdapters2.obj(FidesTcfAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getFidesTCF());
        writer.name("firstPartyBehavioralTargeting");
        JsonAdapters2.obj(FirstPartyBehavioralTargetingAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getFirstPartyBehavioralTargeting());
        writer.name("tosBlockerUIVersioned");
        JsonAdapters2.obj(TosBlockerUiVersionedAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getTosBlockerUIVersioned());
        writer.name("accessDeviceContacts");
        JsonAdapters2.obj(AccessDeviceContactsAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getAccessDeviceContacts());
        writer.name("allowInvitesToDeviceContacts");
        JsonAdapters2.obj(DirectiveValueJsonAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getAllowInvitesToDeviceContacts());
        writer.name("preFilledTextWithLink");
        JsonAdapters2.obj(PreFilledTextWithLinkAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getPreFilledTextWithLink());
        writer.name("loadGPP");
        JsonAdapters2.obj(DirectiveJsonAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getLoadGPP());
        writer.name("geoGatedMarketingTrackers");
        JsonAdapters2.obj(GeoGatedMarketingTrackersAdapter.INSTANCE, false, 1, (Object) null).toJson(writer, customScalarAdapters, value.getGeoGatedMarketingTrackers());
    }

    @Override
    public void toJson(JsonWriter3 writer, sb5 customScalarAdapters, Object value) {
        // Any value that is not an OnUserPrivacyDirectives throws ClassCastException.
        this.writeConfig(writer, customScalarAdapters, (OnUserPrivacyDirectives) value);
    }

    static {
        // These are the JSON keys for reading. They must equal the literals in writeConfig and in
        // the missing-field checks.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"adConfigurationV2", "adConfigurationV3", "acceptableTrackersV2", "showDataSaleOptOutUIV2", "showDataProcessingConsentUI", "showDataProcessingPreferenceUI", "showCaliforniaNoticesUI", "emailMarketingOptInUIV2", "showLimitSensitivePIUI", "tosBlockerUIV1", "fidesTCF", "firstPartyBehavioralTargeting", "tosBlockerUIVersioned", "accessDeviceContacts", "allowInvitesToDeviceContacts", "preFilledTextWithLink", "loadGPP", "geoGatedMarketingTrackers"});
    }
}
