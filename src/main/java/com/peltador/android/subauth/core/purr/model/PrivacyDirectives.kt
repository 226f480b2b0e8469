package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonClass

/**
 * The full set of privacy directives the service returns for a user, one of each kind, in the
 * order the response parser builds them.
 */
@JsonClass(generateAdapter = true)
internal data class PrivacyDirectives(
    val adConfiguration: AdConfigurationDirectiveV2,
    val adConfigurationV3: AdConfigurationDirectiveV3,
    val acceptableTrackers: AcceptableTrackersDirectiveV2,
    val showDataSaleOptOut: ShowDataSaleOptOutDirectiveV2,
    val showDataProcessingConsent: ShowDataProcessingConsentUiPrivacyDirective,
    val showDataProcessingPreference: ShowDataProcessingPreferenceUiPrivacyDirective,
    val showCaliforniaNotices: ShowCaliforniaNoticesUiDirective,
    val emailMarketingOptIn: EmailMarketingOptInUiPrivacyDirective,
    val showLimitSensitivePi: ShowLimitSensitivePIUiDirective,
    val showTcfUi: ShowTCFUIDirective,
    val firstPartyBehavioralTargeting: FirstPartyBehavioralTargetingDirective,
    val accessDeviceContacts: AccessDeviceContactsDirective,
    val allowInvitesToDeviceContacts: AllowInvitesToDeviceContactsDirective,
    val preFilledTextWithLink: PreFilledTextWithLinkDirective,
    val showTermsOfSaleBlockerUi: ShowTermsOfSaleBlockerUIVersionedDirective,
    val loadGPP: LoadGPPDirective,
    val geoGatedMarketingTrackers: GeoGatedMarketingTrackersDirective,
)
