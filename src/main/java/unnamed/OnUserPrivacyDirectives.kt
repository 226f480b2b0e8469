/*
 * Holds the result of an Apollo GraphQL fragment with the user's ad and privacy directives, one
 * property per directive. Each property is its own small data class wrapping a single directive
 * value, so the wrapper type tells apart directives that share a value type. Only the three ad
 * wrappers allow a null value. TosBlockerUIVersioned also carries a version string.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue
import com.peltador.android.subauth.core.type.AllowInvitesToDeviceContactsDirectiveValue
import com.peltador.android.subauth.core.type.BooleanDirectiveValue
import com.peltador.android.subauth.core.type.DataProcessingPreferenceUiDirectiveValue
import com.peltador.android.compliance.purr.type.EmailMarketingOptInUiDirectiveValue
import com.peltador.android.subauth.core.type.PrivacyTargetingValue
import com.peltador.android.subauth.core.type.ShowDataSaleOptOutUiPrivacyDirectiveValueV2
import com.peltador.android.compliance.purr.type.ToggleableUiDirectiveValue

// Ad directives
data class OnUserPrivacyDirectives(
    val adConfigurationV2: AdConfigurationV2,
    val adConfigurationV3: AdConfigurationV3,
    val acceptableTrackersV2: AcceptableTrackersV2,
    // Privacy directives
    val showDataSaleOptOutUIV2: ShowDataSaleOptOutUIV2,
    val showDataProcessingConsentUI: ShowDataProcessingConsentUI,
    val showDataProcessingPreferenceUI: ShowDataProcessingPreferenceUI,
    val showCaliforniaNoticesUI: ShowCaliforniaNoticesUI,
    val emailMarketingOptInUIV2: EmailMarketingOptInUIV2,
    val showLimitSensitivePIUI: ShowLimitSensitivePIUI,
    val tosBlockerUIV1: TosBlockerUIV1,
    val fidesTCF: FidesTCF,
    val firstPartyBehavioralTargeting: FirstPartyBehavioralTargeting,
    val tosBlockerUIVersioned: TosBlockerUIVersioned,
    val accessDeviceContacts: AccessDeviceContacts,
    val allowInvitesToDeviceContacts: AllowInvitesToDeviceContacts,
    val preFilledTextWithLink: PreFilledTextWithLink,
    val loadGPP: LoadGPP,
    val geoGatedMarketingTrackers: GeoGatedMarketingTrackers
) : Fragment.Data {
    /**
     * Written by hand instead of the generated form, and it lists all 18 properties in constructor
     * order. A new property must be added here too, or it won't appear in this output. Each
     * wrapper prints through its generated toString, giving for example
     * adConfigurationV2=AdConfigurationV2(value=null).
     */
    override fun toString(): String =
        "OnUserPrivacyDirectives(adConfigurationV2=$adConfigurationV2, adConfigurationV3=$adConfigurationV3, " +
            "acceptableTrackersV2=$acceptableTrackersV2, showDataSaleOptOutUIV2=$showDataSaleOptOutUIV2, " +
            "showDataProcessingConsentUI=$showDataProcessingConsentUI, " +
            "showDataProcessingPreferenceUI=$showDataProcessingPreferenceUI, " +
            "showCaliforniaNoticesUI=$showCaliforniaNoticesUI, emailMarketingOptInUIV2=$emailMarketingOptInUIV2, " +
            "showLimitSensitivePIUI=$showLimitSensitivePIUI, tosBlockerUIV1=$tosBlockerUIV1, " +
            "fidesTCF=$fidesTCF, firstPartyBehavioralTargeting=$firstPartyBehavioralTargeting, " +
            "tosBlockerUIVersioned=$tosBlockerUIVersioned, accessDeviceContacts=$accessDeviceContacts, " +
            "allowInvitesToDeviceContacts=$allowInvitesToDeviceContacts, " +
            "preFilledTextWithLink=$preFilledTextWithLink, loadGPP=$loadGPP, " +
            "geoGatedMarketingTrackers=$geoGatedMarketingTrackers)"

    /**
     * Nullable, like AdConfigurationV3 and AcceptableTrackersV2, so readers must check for null
     * before using the configuration.
     */
    data class AdConfigurationV2(
        val value: AdConfigurationDirectiveValue?
    )

    data class AdConfigurationV3(
        val value: AdConfigurationDirectiveValue?
    )

    data class AcceptableTrackersV2(
        val value: AcceptableTrackersDirectiveValue?
    )

    /**
     * From here on every wrapper's value is non-null.
     */
    data class ShowDataSaleOptOutUIV2(
        val value: ShowDataSaleOptOutUiPrivacyDirectiveValueV2
    )

    /**
     * One of six wrappers over ToggleableUiDirectiveValue, the others being California notices,
     * limit-sensitive PI, both ToS blockers and FidesTCF.
     */
    data class ShowDataProcessingConsentUI(
        val value: ToggleableUiDirectiveValue
    )

    data class ShowDataProcessingPreferenceUI(
        val value: DataProcessingPreferenceUiDirectiveValue
    )

    data class ShowCaliforniaNoticesUI(
        val value: ToggleableUiDirectiveValue
    )

    data class EmailMarketingOptInUIV2(
        val value: EmailMarketingOptInUiDirectiveValue
    )

    data class ShowLimitSensitivePIUI(
        val value: ToggleableUiDirectiveValue
    )

    data class TosBlockerUIV1(
        val value: ToggleableUiDirectiveValue
    )

    data class FidesTCF(
        val value: ToggleableUiDirectiveValue
    )

    /**
     * One of four wrappers over PrivacyTargetingValue, along with geo-gated trackers, pre-filled
     * text and device contacts access.
     */
    data class FirstPartyBehavioralTargeting(
        val value: PrivacyTargetingValue
    )

    data class GeoGatedMarketingTrackers(
        val value: PrivacyTargetingValue
    )

    data class PreFilledTextWithLink(
        val value: PrivacyTargetingValue
    )

    /**
     * The only wrapper with two fields. The generated equals compares both value and version, so
     * the same toggle with a different version is unequal.
     */
    data class TosBlockerUIVersioned(
        val value: ToggleableUiDirectiveValue,
        val version: String
    )

    data class AccessDeviceContacts(
        val value: PrivacyTargetingValue
    )

    data class AllowInvitesToDeviceContacts(
        val value: AllowInvitesToDeviceContactsDirectiveValue
    )

    /**
     * The only wrapper over BooleanDirectiveValue.
     */
    data class LoadGPP(
        val value: BooleanDirectiveValue
    )
}
