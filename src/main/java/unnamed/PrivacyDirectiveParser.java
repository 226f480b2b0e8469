/*
 * Converts the privacy-directive fields of a network response into the app's directive model
 * objects, then gathers them into a PrivacyDirectives or a PreferenceUpdateResult. The low-level
 * to… methods translate one wire enum into a model enum by matching constants that have the same
 * name. The per-directive methods read the value of one nested OnUserPrivacyDirectives type and
 * wrap the translated value in its own directive class. toPrivacyDirectives calls all seventeen
 * per-directive methods one after another. Any unmatched constant is handed to
 * ParserExceptions.throwParserException.
 */
package unnamed;

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker;
import com.peltador.android.compliance.purr.directive.AdConfiguration;
import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue;
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2;
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue;
import com.peltador.android.subauth.core.purr.model.AcceptableTrackersDirectiveV2;
import com.peltador.android.subauth.core.purr.model.AccessDeviceContactsDirective;
import com.peltador.android.subauth.core.purr.model.AdConfigurationDirectiveV2;
import com.peltador.android.subauth.core.purr.model.AdConfigurationDirectiveV3;
import com.peltador.android.subauth.core.purr.model.AllowInvitesToDeviceContactsDirective;
import com.peltador.android.subauth.core.purr.model.ApolloExtensionsKtKt;
import com.peltador.android.subauth.core.purr.model.EmailMarketingOptInUiPrivacyDirective;
import com.peltador.android.subauth.core.purr.model.FirstPartyBehavioralTargetingDirective;
import com.peltador.android.subauth.core.purr.model.GeoGatedMarketingTrackersDirective;
import com.peltador.android.subauth.core.purr.model.GppPreferenceData;
import com.peltador.android.subauth.core.purr.model.LoadGPPDirective;
import com.peltador.android.subauth.core.purr.model.PreFilledTextWithLinkDirective;
import com.peltador.android.subauth.core.purr.model.PreferenceUpdateResult;
import com.peltador.android.subauth.core.purr.model.PrivacyDirectives;
import com.peltador.android.subauth.core.purr.model.ShowCaliforniaNoticesUiDirective;
import com.peltador.android.subauth.core.purr.model.ShowDataProcessingConsentUiPrivacyDirective;
import com.peltador.android.subauth.core.purr.model.ShowDataProcessingPreferenceUiPrivacyDirective;
import com.peltador.android.subauth.core.purr.model.ShowDataSaleOptOutDirectiveV2;
import com.peltador.android.subauth.core.purr.model.ShowLimitSensitivePIUiDirective;
import com.peltador.android.subauth.core.purr.model.ShowTCFUIDirective;
import com.peltador.android.subauth.core.purr.model.ShowTermsOfSaleBlockerUIVersionedDirective;
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreference;
import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;
import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue;
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue;
import com.peltador.android.subauth.core.type.AllowInvitesToDeviceContactsDirectiveValue;
import com.peltador.android.subauth.core.type.BooleanDirectiveValue;
import com.peltador.android.subauth.core.type.DataProcessingPreferenceUiDirectiveValue;
import com.peltador.android.compliance.purr.type.EmailMarketingOptInUiDirectiveValue;
import com.peltador.android.subauth.core.type.PrivacyTargetingValue;
import com.peltador.android.subauth.core.type.ShowDataSaleOptOutUiPrivacyDirectiveValueV2;
import com.peltador.android.compliance.purr.type.ToggleableUiDirectiveValue;

/**
 * Has no fields, so every method's result depends only on its arguments, and one instance can
 * serve any number of conversions in any order.
 */
public final class PrivacyDirectiveParser {
    /**
     * CONTROLLERS, PROCESSORS and ESSENTIALS each become the AcceptableTracker constant of the
     * same name; any other input goes to the parser-exception helper.
     */
    public final AcceptableTracker toAcceptableTracker(AcceptableTrackersDirectiveValue value) throws PurrResponseParserException {
        // A missing value is reported like an unknown one
        if (value == null) {
            // The null itself is handed to the helper as the offending value.
            ParserExceptions.throwParserException("Can't parse unknown value=", value);
            // Reached only if the helper returns without throwing, in which case the caller
            // receives null.
            return null;
        }
        switch (value) {
            case CONTROLLERS: return AcceptableTracker.CONTROLLERS;
            case PROCESSORS: return AcceptableTracker.PROCESSORS;
            case ESSENTIALS: return AcceptableTracker.ESSENTIALS;
            // Catches any constant of the wire enum that is not listed above, so it fails here
            // instead of being mapped to a wrong tracker.
            default: {
                ParserExceptions.throwParserException("Can't parse unknown value=", value);
                return null;
            }
        }
    }

    /**
     * Both ad-configuration directive versions use this method. FULL, NPA, ADLUCE,
     * ADLUCE_SOCRATES, RDP and LTD each map by name, so NPA, for example, becomes
     * AdConfiguration.NPA.
     */
    public final AdConfiguration toAdConfiguration(AdConfigurationDirectiveValue value) throws PurrResponseParserException {
        // A missing value is reported like an unknown one
        if (value == null) {
            ParserExceptions.throwParserException("Can't parse unknown value=", value);
            return null;
        }
        switch (value) {
            case FULL: return AdConfiguration.FULL;
            case NPA: return AdConfiguration.NPA;
            case ADLUCE: return AdConfiguration.ADLUCE;
            case ADLUCE_SOCRATES: return AdConfiguration.ADLUCE_SOCRATES;
            case RDP: return AdConfiguration.RDP;
            case LTD: return AdConfiguration.LTD;
            default: {
                ParserExceptions.throwParserException("Can't parse unknown value=", value);
                return null;
            }
        }
    }

    /**
     * There is no null check here, unlike the two methods above. A null value makes the switch
     * throw NullPointerException before any parser exception can be raised.
     */
    public final DataProcessingPreferenceDirectiveValue toDataProcessingPreference(DataProcessingPreferenceUiDirectiveValue value) throws PurrResponseParserException {
        switch (value) {
            case HIDE: return DataProcessingPreferenceDirectiveValue.HIDE;
            case ALLOW_OPT_IN: return DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN;
            case ALLOW_OPT_OUT: return DataProcessingPreferenceDirectiveValue.ALLOW_OPT_OUT;
            case ALLOW_OPT_IN_OR_OUT: return DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN_OR_OUT;
            // Any of the four preference constants not listed ends here, together with the
            // unparsed value.
            default: {
                ParserExceptions.throwParserException("Can't parse unknown value=", value);
                return null;
            }
        }
    }

    /**
     * Three-way mapping in which SHOW_OPTED_OUT stays its own constant rather than collapsing to
     * SHOW. As in the method above, a null value throws NullPointerException at the switch.
     */
    public final DataSaleOptOutDirectiveValueV2 toDataSaleOptOut(ShowDataSaleOptOutUiPrivacyDirectiveValueV2 value) throws PurrResponseParserException {
        switch (value) {
            case SHOW: return DataSaleOptOutDirectiveValueV2.SHOW;
            case HIDE: return DataSaleOptOutDirectiveValueV2.HIDE;
            case SHOW_OPTED_OUT: return DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT;
            default: {
                ParserExceptions.throwParserException("Can't parse unknown value=", value);
                return null;
            }
        }
    }

    /**
     * DO_NOT_DISPLAY is a third state alongside CHECKED and UNCHECKED, not a synonym for either.
     * Each of the three maps by name.
     */
    public final EmailMarketingOptInDirectiveValue toEmailMarketingOptIn(EmailMarketingOptInUiDirectiveValue value) throws PurrResponseParserException {
        switch (value) {
            case UNCHECKED: return EmailMarketingOptInDirectiveValue.UNCHECKED;
            case CHECKED: return EmailMarketingOptInDirectiveValue.CHECKED;
            case DO_NOT_DISPLAY: return EmailMarketingOptInDirectiveValue.DO_NOT_DISPLAY;
            default: {
                ParserExceptions.throwParserException("Can't parse unknown value=", value);
                return null;
            }
        }
    }

    /**
     * This two-state translation is shared by the California notices, data-processing consent,
     * limit-sensitive PI, TCF and terms-of-sale directives, so changing it affects all five.
     */
    public final ToggleableDirectiveValue toToggleable(ToggleableUiDirectiveValue value) throws PurrResponseParserException {
        switch (value) {
            case SHOW: return ToggleableDirectiveValue.SHOW;
            case HIDE: return ToggleableDirectiveValue.HIDE;
            default: {
                ParserExceptions.throwParserException("Can't parse unknown value=", value);
                return null;
            }
        }
    }

    /**
     * Unwraps the nested value and delegates. A null value therefore reaches toAcceptableTracker's
     * null branch and is reported through the parser-exception helper, not as a
     * NullPointerException.
     */
    public final AcceptableTrackersDirectiveV2 toAcceptableTrackersDirective(OnUserPrivacyDirectives.AcceptableTrackersV2 acceptableTrackers) throws PurrResponseParserException {
        return new AcceptableTrackersDirectiveV2(toAcceptableTracker(acceptableTrackers.getValue()));
    }

    /**
     * Switches directly on PrivacyTargetingValue instead of going through a shared helper. ALLOWED
     * and DISALLOWED become the FirstPartyDirectiveValue of the same name.
     */
    public final AccessDeviceContactsDirective toAccessDeviceContactsDirective(OnUserPrivacyDirectives.AccessDeviceContacts accessDeviceContacts) throws PurrResponseParserException {
        PrivacyTargetingValue value = accessDeviceContacts.getValue();
        switch (value) {
            case ALLOWED: return new AccessDeviceContactsDirective(FirstPartyDirectiveValue.ALLOWED);
            case DISALLOWED: return new AccessDeviceContactsDirective(FirstPartyDirectiveValue.DISALLOWED);
            default: {
                // The whole wrapper object, not just its value, is passed to the error report.
                ParserExceptions.throwParserException("Can't parse unknown value=", accessDeviceContacts);
                return null;
            }
        }
    }

    /**
     * V2 and V3 both go through toAdConfiguration, so they accept exactly the same six values and
     * report null the same way.
     */
    public final AdConfigurationDirectiveV2 toAdConfigurationDirectiveV2(OnUserPrivacyDirectives.AdConfigurationV2 adConfigurationV2) throws PurrResponseParserException {
        return new AdConfigurationDirectiveV2(toAdConfiguration(adConfigurationV2.getValue()));
    }

    /**
     * Reads the V3 field, which is parsed separately from V2 even though the mapping is identical.
     */
    public final AdConfigurationDirectiveV3 toAdConfigurationDirectiveV3(OnUserPrivacyDirectives.AdConfigurationV3 adConfigurationV3) throws PurrResponseParserException {
        return new AdConfigurationDirectiveV3(toAdConfiguration(adConfigurationV3.getValue()));
    }

    /**
     * NONE still produces a directive object, wrapping AllowInvitesToDeviceContactsValue.NONE;
     * only constants that are not listed fail.
     */
    public final AllowInvitesToDeviceContactsDirective toAllowInvitesToDeviceContactsDirective(OnUserPrivacyDirectives.AllowInvitesToDeviceContacts allowInviteToDeviceContacts) throws PurrResponseParserException {
        AllowInvitesToDeviceContactsDirectiveValue value = allowInviteToDeviceContacts.getValue();
        switch (value) {
            case ALL: return new AllowInvitesToDeviceContactsDirective(AllowInvitesToDeviceContactsValue.ALL);
            case NYT_KNOWN: return new AllowInvitesToDeviceContactsDirective(AllowInvitesToDeviceContactsValue.NYT_KNOWN);
            case NONE: return new AllowInvitesToDeviceContactsDirective(AllowInvitesToDeviceContactsValue.NONE);
            // As in the other methods, the null return is reached only if the helper does not
            // throw.
            default: ParserExceptions.throwParserException("Can't parse unknown value=", allowInviteToDeviceContacts); return null;
        }
    }

    public final EmailMarketingOptInUiPrivacyDirective toEmailMarketingOptInDirective(OnUserPrivacyDirectives.EmailMarketingOptInUIV2 emailMarketingOptInUiV2) throws PurrResponseParserException {
        return new EmailMarketingOptInUiPrivacyDirective(toEmailMarketingOptIn(emailMarketingOptInUiV2.getValue()));
    }

    /**
     * Uses the same ALLOWED/DISALLOWED mapping as the device-contacts, pre-filled-text and
     * geo-gated methods. Each wraps a FirstPartyDirectiveValue in its own directive type.
     */
    public final FirstPartyBehavioralTargetingDirective toFirstPartyBehavioralTargetingDirective(OnUserPrivacyDirectives.FirstPartyBehavioralTargeting firstPartyBehavioralTargeting) throws PurrResponseParserException {
        PrivacyTargetingValue value = firstPartyBehavioralTargeting.getValue();
        switch (value) {
            case ALLOWED: return new FirstPartyBehavioralTargetingDirective(FirstPartyDirectiveValue.ALLOWED);
            case DISALLOWED: return new FirstPartyBehavioralTargetingDirective(FirstPartyDirectiveValue.DISALLOWED);
            default: ParserExceptions.throwParserException("Can't parse unknown value=", firstPartyBehavioralTargeting); return null;
        }
    }

    /**
     * The inline switch is duplicated from the methods above. Changing which PrivacyTargetingValue
     * constants are accepted means editing all four copies.
     */
    public final GeoGatedMarketingTrackersDirective toGeoGatedMarketingTrackersDirective(OnUserPrivacyDirectives.GeoGatedMarketingTrackers geoGatedMarketingTrackers) throws PurrResponseParserException {
        PrivacyTargetingValue value = geoGatedMarketingTrackers.getValue();
        switch (value) {
            case ALLOWED: return new GeoGatedMarketingTrackersDirective(FirstPartyDirectiveValue.ALLOWED);
            case DISALLOWED: return new GeoGatedMarketingTrackersDirective(FirstPartyDirectiveValue.DISALLOWED);
            default: ParserExceptions.throwParserException("Can't parse unknown value=", geoGatedMarketingTrackers); return null;
        }
    }

    /**
     * Turns the wire BooleanDirectiveValue into TrueFalseDirectiveValue by name. For example,
     * FALSE yields new LoadGPPDirective(TrueFalseDirectiveValue.FALSE).
     */
    public final LoadGPPDirective toLoadGppDirective(OnUserPrivacyDirectives.LoadGPP loadGPP) throws PurrResponseParserException {
        BooleanDirectiveValue value = loadGPP.getValue();
        switch (value) {
            case TRUE: return new LoadGPPDirective(TrueFalseDirectiveValue.TRUE);
            case FALSE: return new LoadGPPDirective(TrueFalseDirectiveValue.FALSE);
            default: ParserExceptions.throwParserException("Can't parse unknown value=", loadGPP); return null;
        }
    }

    /**
     * DISALLOWED still yields a directive object; the caller, not this method, decides what a
     * disallowed value means.
     */
    public final PreFilledTextWithLinkDirective toPreFilledTextWithLinkDirective(OnUserPrivacyDirectives.PreFilledTextWithLink preFilledTextWithLink) throws PurrResponseParserException {
        PrivacyTargetingValue value = preFilledTextWithLink.getValue();
        switch (value) {
            case ALLOWED: return new PreFilledTextWithLinkDirective(FirstPartyDirectiveValue.ALLOWED);
            case DISALLOWED: return new PreFilledTextWithLinkDirective(FirstPartyDirectiveValue.DISALLOWED);
            default: ParserExceptions.throwParserException("Can't parse unknown value=", preFilledTextWithLink); return null;
        }
    }

    /**
     * Example: a value of HIDE gives a ShowCaliforniaNoticesUiDirective that holds
     * ToggleableDirectiveValue.HIDE.
     */
    public final ShowCaliforniaNoticesUiDirective toShowCaliforniaNoticesDirective(OnUserPrivacyDirectives.ShowCaliforniaNoticesUI showCaliforniaNoticesUI) throws PurrResponseParserException {
        return new ShowCaliforniaNoticesUiDirective(toToggleable(showCaliforniaNoticesUI.getValue()));
    }

    public final ShowDataProcessingConsentUiPrivacyDirective toShowDataProcessingConsentDirective(OnUserPrivacyDirectives.ShowDataProcessingConsentUI showDataProcessingConsentUI) throws PurrResponseParserException {
        return new ShowDataProcessingConsentUiPrivacyDirective(toToggleable(showDataProcessingConsentUI.getValue()));
    }

    /**
     * Uses the four-way data-processing mapping, not the two-way toggle, so ALLOW_OPT_IN_OR_OUT
     * and the other two ALLOW_ constants pass through as well as HIDE.
     */
    public final ShowDataProcessingPreferenceUiPrivacyDirective toShowDataProcessingPreferenceDirective(OnUserPrivacyDirectives.ShowDataProcessingPreferenceUI showDataProcessingPreferenceUI) throws PurrResponseParserException {
        return new ShowDataProcessingPreferenceUiPrivacyDirective(toDataProcessingPreference(showDataProcessingPreferenceUI.getValue()));
    }

    /**
     * Passes all three data-sale states through, including SHOW_OPTED_OUT.
     */
    public final ShowDataSaleOptOutDirectiveV2 toShowDataSaleOptOutDirective(OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2 showDataSaleOptOutUIV2) throws PurrResponseParserException {
        return new ShowDataSaleOptOutDirectiveV2(toDataSaleOptOut(showDataSaleOptOutUIV2.getValue()));
    }

    /**
     * A toggle like the California notices: SHOW or HIDE, with anything else reported as unknown.
     */
    public final ShowLimitSensitivePIUiDirective toShowLimitSensitivePiDirective(OnUserPrivacyDirectives.ShowLimitSensitivePIUI showLimitSensitivePIUI) throws PurrResponseParserException {
        return new ShowLimitSensitivePIUiDirective(toToggleable(showLimitSensitivePIUI.getValue()));
    }

    /**
     * The value is read from the response's FidesTCF field, whose name differs from the resulting
     * ShowTCFUIDirective type.
     */
    public final ShowTCFUIDirective toShowTcfUiDirective(OnUserPrivacyDirectives.FidesTCF fidesTCF) throws PurrResponseParserException {
        return new ShowTCFUIDirective(toToggleable(fidesTCF.getValue()));
    }

    /**
     * The only directive with a second field. The toggle value is translated, while the version is
     * copied from the response as it is, with no parsing or check.
     */
    public final ShowTermsOfSaleBlockerUIVersionedDirective toShowTermsOfSaleBlockerDirective(OnUserPrivacyDirectives.TosBlockerUIVersioned tosBlockerUIVersioned) throws PurrResponseParserException {
        return new ShowTermsOfSaleBlockerUIVersionedDirective(
            toToggleable(tosBlockerUIVersioned.getValue()),
            tosBlockerUIVersioned.getVersion()
        );
    }

    /**
     * Builds the result of a preference mutation from three parts of its response: the updated
     * directives, the updated GPP data and the updated preference.
     */
    public final PreferenceUpdateResult toPreferenceUpdateResult(
        MutatePrivacyPreferenceV2Mutation.UpdateUserPrivacyPrefsV2 updateUserPrivacyPrefsV2,
        PurrGppParser purrGppParser
    ) throws PurrResponseParserException {
        // Parsed first, so an invalid directive throws before the GPP parser or the preference
        // conversion runs.
        PrivacyDirectives directives = toPrivacyDirectives(updateUserPrivacyPrefsV2.getUpdatedDirectives().getOnUserPrivacyDirectives());
        // GPP parsing is handed to the parser the caller supplies; this class has none of its own.
        GppPreferenceData parsedGpp = purrGppParser.parseResponse(updateUserPrivacyPrefsV2.getUpdatedGppData());
        // The preference goes through the model extension's toModel, not through any method of
        // this class.
        UserPrivacyPreference cachedPref = ApolloExtensionsKtKt.toModel(updateUserPrivacyPrefsV2.getUpdatedPref().getOnUserPrivacyPreferenceV2());
        // The argument order is directives, preference, GPP, which differs from the order in which
        // they were computed.
        return new PreferenceUpdateResult(directives, cachedPref, parsedGpp);
    }


    /**
     * Converts the seventeen directive fields in a fixed order. The first one that fails ends the
     * whole call, so no PrivacyDirectives is ever built from part of the data.
     */
    public final PrivacyDirectives toPrivacyDirectives(OnUserPrivacyDirectives onUserPrivacyDirectives) throws PurrResponseParserException {

        // Parse all directives; Throw if invalid or missing

        AdConfigurationDirectiveV2 adConfiguration = toAdConfigurationDirectiveV2(onUserPrivacyDirectives.getAdConfigurationV2());
        // The ad configuration is read twice, from its V2 and V3 fields, and both results are
        // kept.
        AdConfigurationDirectiveV3 adConfigurationV3 = toAdConfigurationDirectiveV3(onUserPrivacyDirectives.getAdConfigurationV3());
        AcceptableTrackersDirectiveV2 acceptableTrackers = toAcceptableTrackersDirective(onUserPrivacyDirectives.getAcceptableTrackersV2());
        ShowDataSaleOptOutDirectiveV2 showDataSaleOptOut = toShowDataSaleOptOutDirective(onUserPrivacyDirectives.getShowDataSaleOptOutUIV2());
        ShowDataProcessingConsentUiPrivacyDirective showDataProcessingConsent = toShowDataProcessingConsentDirective(onUserPrivacyDirectives.getShowDataProcessingConsentUI());
        ShowDataProcessingPreferenceUiPrivacyDirective showDataProcessingPreference = toShowDataProcessingPreferenceDirective(onUserPrivacyDirectives.getShowDataProcessingPreferenceUI());
        ShowCaliforniaNoticesUiDirective showCaliforniaNotices = toShowCaliforniaNoticesDirective(onUserPrivacyDirectives.getShowCaliforniaNoticesUI());
        EmailMarketingOptInUiPrivacyDirective emailMarketingOptInDirective = toEmailMarketingOptInDirective(onUserPrivacyDirectives.getEmailMarketingOptInUIV2());
        ShowLimitSensitivePIUiDirective showLimitSensitivePi = toShowLimitSensitivePiDirective(onUserPrivacyDirectives.getShowLimitSensitivePIUI());
        ShowTCFUIDirective showTcfUi = toShowTcfUiDirective(onUserPrivacyDirectives.getFidesTCF());
        FirstPartyBehavioralTargetingDirective firstPartyBehavioralTargeting = toFirstPartyBehavioralTargetingDirective(onUserPrivacyDirectives.getFirstPartyBehavioralTargeting());
        AccessDeviceContactsDirective accessDeviceContacts = toAccessDeviceContactsDirective(onUserPrivacyDirectives.getAccessDeviceContacts());
        AllowInvitesToDeviceContactsDirective allowInvitesToDeviceContacts = toAllowInvitesToDeviceContactsDirective(onUserPrivacyDirectives.getAllowInvitesToDeviceContacts());
        PreFilledTextWithLinkDirective preFilledTextWithLink = toPreFilledTextWithLinkDirective(onUserPrivacyDirectives.getPreFilledTextWithLink());
        ShowTermsOfSaleBlockerUIVersionedDirective showTermsOfSaleBlockerUi = toShowTermsOfSaleBlockerDirective(onUserPrivacyDirectives.getTosBlockerUIVersioned());
        LoadGPPDirective loadGPP = toLoadGppDirective(onUserPrivacyDirectives.getLoadGPP());
        GeoGatedMarketingTrackersDirective geoGatedMarketingTrackers = toGeoGatedMarketingTrackersDirective(onUserPrivacyDirectives.getGeoGatedMarketingTrackers());

        // Each of the seventeen parsed directives has its own type and is passed positionally, in
        // the order it was computed above.
        return new PrivacyDirectives(
            adConfiguration,
            adConfigurationV3,
            acceptableTrackers,
            showDataSaleOptOut,
            showDataProcessingConsent,
            showDataProcessingPreference,
            showCaliforniaNotices,
            emailMarketingOptInDirective,
            showLimitSensitivePi,
            showTcfUi,
            firstPartyBehavioralTargeting,
            accessDeviceContacts,
            allowInvitesToDeviceContacts,
            preFilledTextWithLink,
            showTermsOfSaleBlockerUi,
            loadGPP,
            geoGatedMarketingTrackers
        );
    }
}
