/*
 * Turns a PrivacyConfiguration into a compact fixed-length string with one character per directive
 * slot. Each encode method reads one directive's value and maps it, through a when over that
 * value's enum, to a single letter. It falls back to '_' when the directive is null, its value is
 * null, or the value has no mapping. encodeConfiguration fetches each directive from the
 * configuration by class, places the encoders' results in a fixed order and pads unused slots with
 * '_'. The class has no fields, so its methods can be called in any order and any number of times.
 */
package unnamed

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrAccessDeviceContactsDirective
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.peltador.android.subauth.core.purr.directive.PurrAllowInvitesToDeviceContactsDirective
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrFirstPartyBehavioralTargetingDirective
import com.peltador.android.subauth.core.purr.directive.PurrGeoGatedMarketingTrackersDirective
import com.peltador.android.subauth.core.purr.directive.PurrLoadGPPDirective
import com.peltador.android.subauth.core.purr.directive.PurrPreFilledTextWithLinkDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.PurrTCFUIDirective
import com.peltador.android.subauth.core.purr.directive.PurrTOSBlockerUIVersionedDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue

/**
 * A letter means something only together with its slot. 'a', for example, means ALLOWED in the
 * first-party slots, ALL in the invites slot and ADLUCE in the V2 advertising slot, so the string
 * must be decoded by position.
 */
class PurrPrivacyEncoder {


    /**
     * The safe call sends both a null directive and a directive with a null value to else, so
     * callers need no null check before encoding; every when-based encoder here follows the same
     * pattern.
     */
    fun encodeAcceptableTrackers(directive: PurrAcceptableTrackersDirectiveV2?): Char {
        return when (directive?.value) {
            AcceptableTracker.CONTROLLERS -> 'c'
            AcceptableTracker.PROCESSORS -> 'p'
            AcceptableTracker.ESSENTIALS -> 'e'
            else -> '_'
        }
    }

    /**
     * Shares the a/d letters with the first-party behavioral targeting, geo-gated trackers and
     * prefilled text encoders, since all four read FirstPartyDirectiveValue.
     */
    fun encodeDeviceContacts(directive: PurrAccessDeviceContactsDirective?): Char {
        return when (directive?.value) {
            FirstPartyDirectiveValue.ALLOWED -> 'a'
            FirstPartyDirectiveValue.DISALLOWED -> 'd'
            else -> '_'
        }
    }

    /**
     * Has no branch for AdConfiguration.LTD, so a V2 directive holding LTD encodes as '_', the
     * same as an absent directive.
     */
    fun encodeAdConfigV2(directive: PurrAdvertisingConfigurationDirectiveV2?): Char {
        return when (directive?.value) {
            AdConfiguration.FULL -> 'f'
            AdConfiguration.RDP -> 'r'
            AdConfiguration.NPA -> 'n'
            AdConfiguration.ADLUCE -> 'a'
            AdConfiguration.ADLUCE_SOCRATES -> 's'
            else -> '_'
        }
    }

    /**
     * Unlike the V2 encoder, this maps LTD to 'l' and has no ADLUCE branch, so ADLUCE becomes '_'
     * here. The two advertising slots therefore agree only on f, r, n and s.
     */
    fun encodeAdConfigV3(directive: PurrAdvertisingConfigurationDirectiveV3?): Char {
        return when (directive?.value) {
            AdConfiguration.FULL -> 'f'
            AdConfiguration.RDP -> 'r'
            AdConfiguration.NPA -> 'n'
            AdConfiguration.ADLUCE_SOCRATES -> 's'
            AdConfiguration.LTD -> 'l'
            else -> '_'
        }
    }

    /**
     * 'a' here means ALL rather than ALLOWED, although the first-party encoders use the same
     * letter.
     */
    fun encodeAllowInvitesToDeviceContacts(directive: PurrAllowInvitesToDeviceContactsDirective?): Char {
        return when (directive?.value) {
            AllowInvitesToDeviceContactsValue.ALL -> 'a'
            AllowInvitesToDeviceContactsValue.NYT_KNOWN -> 'k'
            AllowInvitesToDeviceContactsValue.NONE -> 'n'
            else -> '_'
        }
    }

    fun encodeDataSaleOptOut(directive: PurrDataSaleOptOutDirectiveV2?): Char {
        return when (directive?.value) {
            DataSaleOptOutDirectiveValueV2.HIDE -> 'h'
            DataSaleOptOutDirectiveValueV2.SHOW -> 's'
            DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT -> 'o'
            else -> '_'
        }
    }

    fun encodeEmailMarketingOptIn(directive: PurrEmailMarketingOptInUiDirective?): Char {
        return when (directive?.value) {
            EmailMarketingOptInDirectiveValue.CHECKED -> 'c'
            EmailMarketingOptInDirectiveValue.UNCHECKED -> 'u'
            else -> '_'
        }
    }

    fun encodeFirstPartyBehavioralTargeting(directive: PurrFirstPartyBehavioralTargetingDirective?): Char {
        return when (directive?.value) {
            FirstPartyDirectiveValue.ALLOWED -> 'a'
            FirstPartyDirectiveValue.DISALLOWED -> 'd'
            else -> '_'
        }
    }

    fun encodeGeoGatedMarketingTrackers(directive: PurrGeoGatedMarketingTrackersDirective?): Char {
        return when (directive?.value) {
            FirstPartyDirectiveValue.ALLOWED -> 'a'
            FirstPartyDirectiveValue.DISALLOWED -> 'd'
            else -> '_'
        }
    }

    /**
     * '_' remains a third state, meaning the directive or its value was missing, so a decoder
     * cannot read '_' as false.
     */
    fun encodeLoadGpp(directive: PurrLoadGPPDirective?): Char {
        return when (directive?.value) {
            TrueFalseDirectiveValue.TRUE -> 't'
            TrueFalseDirectiveValue.FALSE -> 'f'
            else -> '_'
        }
    }

    fun encodePreFilledTextWithLink(directive: PurrPreFilledTextWithLinkDirective?): Char {
        return when (directive?.value) {
            FirstPartyDirectiveValue.ALLOWED -> 'a'
            FirstPartyDirectiveValue.DISALLOWED -> 'd'
            else -> '_'
        }
    }

    /**
     * The California notices, data processing consent, limit-sensitive-PI, TCF and TOS blocker
     * encoders all read ToggleableDirectiveValue and produce the same h/s letters. They differ
     * only in the directive type they accept, and so in the slot they fill.
     */
    fun encodeCaliforniaNoticesUi(directive: PurrShowCaliforniaNoticesUiDirective?): Char {
        return when (directive?.value) {
            ToggleableDirectiveValue.HIDE -> 'h'
            ToggleableDirectiveValue.SHOW -> 's'
            else -> '_'
        }
    }

    fun encodeDataProcessingConsent(directive: PurrShowDataProcessingConsentDirective?): Char {
        return when (directive?.value) {
            ToggleableDirectiveValue.HIDE -> 'h'
            ToggleableDirectiveValue.SHOW -> 's'
            else -> '_'
        }
    }

    /**
     * HIDE shares 'h' with the toggleable encoders, but this slot can also hold 'o', 'i' or 'a',
     * so a decoder must not assume it has only two values.
     */
    fun encodeDataProcessingPreference(directive: PurrShowDataProcessingPreferenceDirective?): Char {
        return when (directive?.value) {
            DataProcessingPreferenceDirectiveValue.HIDE -> 'h'
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_OUT -> 'o'
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN -> 'i'
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN_OR_OUT -> 'a'
            else -> '_'
        }
    }

    fun encodeLimitSensitivePiUi(directive: PurrShowLimitSensitivePIUiDirective?): Char {
        return when (directive?.value) {
            ToggleableDirectiveValue.HIDE -> 'h'
            ToggleableDirectiveValue.SHOW -> 's'
            else -> '_'
        }
    }

    fun encodeTcfUi(directive: PurrTCFUIDirective?): Char {
        return when (directive?.value) {
            ToggleableDirectiveValue.HIDE -> 'h'
            ToggleableDirectiveValue.SHOW -> 's'
            else -> '_'
        }
    }

    fun encodeTosBlockerUi(directive: PurrTOSBlockerUIVersionedDirective?): Char {
        return when (directive?.value) {
            ToggleableDirectiveValue.HIDE -> 'h'
            ToggleableDirectiveValue.SHOW -> 's'
            else -> '_'
        }
    }

    // First character of the version, '1' when absent
    fun encodeTosBlockerVersion(directive: PurrTOSBlockerUIVersionedDirective?): Char {
        // firstOrNull also returns null for an empty version, so an empty version, a missing
        // version and a missing directive all give '1'. For a version whose first character is
        // '2', the result is '2' and any later characters are dropped, so versions sharing a first
        // character encode alike.
        return directive?.version?.firstOrNull() ?: '1'
    }



    /**
     * Builds a 26-character string, because every encoder call and every padding literal
     * contributes exactly one Char. The slot order is the format, so inserting or reordering
     * entries shifts every later slot for whoever reads the string. Example: if every getDirective
     * call yields null, each encoder gives '_' except the TOS version at index 20, which gives
     * twenty underscores, then '1', then five underscores. The TOS blocker directive is looked up
     * twice, once for its show/hide letter at index 19 and once for its version at index 20.
     */
    fun encodeConfiguration(configuration: PrivacyConfiguration): String {
        return charArrayOf(
            // unused positions
            '_',

            '_',

            '_',

            // data processing consent: [h, s]
            encodeDataProcessingConsent(configuration.getDirective(PurrShowDataProcessingConsentDirective::class.java)),

            // acceptable trackers (V2): [c, p, e]
            encodeAcceptableTrackers(configuration.getDirective(PurrAcceptableTrackersDirectiveV2::class.java)),

            // advertising config: [f, r, n, a, s]
            encodeAdConfigV2(configuration.getDirective(PurrAdvertisingConfigurationDirectiveV2::class.java)),

            // data processing preference: [h, o, i, a]
            encodeDataProcessingPreference(configuration.getDirective(PurrShowDataProcessingPreferenceDirective::class.java)),

            // data sale opt out v2: [h, s, o]
            encodeDataSaleOptOut(configuration.getDirective(PurrDataSaleOptOutDirectiveV2::class.java)),

            // show california notices ui: [h, s]
            encodeCaliforniaNoticesUi(configuration.getDirective(PurrShowCaliforniaNoticesUiDirective::class.java)),

            // email marketing optin ui: [c, u]
            encodeEmailMarketingOptIn(configuration.getDirective(PurrEmailMarketingOptInUiDirective::class.java)),

            // unused position
            '_',

            // advertising config v3: [f, r, n, s, l]
            encodeAdConfigV3(configuration.getDirective(PurrAdvertisingConfigurationDirectiveV3::class.java)),

            // limit sensitive PI ui: [h, s]
            encodeLimitSensitivePiUi(configuration.getDirective(PurrShowLimitSensitivePIUiDirective::class.java)),

            // unused positions
            '_',

            '_',

            '_',

            // tcf ui: [h, s]
            encodeTcfUi(configuration.getDirective(PurrTCFUIDirective::class.java)),

            // unused position
            '_',

            // first party behavioral targeting: [a, d]
            encodeFirstPartyBehavioralTargeting(configuration.getDirective(PurrFirstPartyBehavioralTargetingDirective::class.java)),

            // tos blocker ui: [h, s]
            encodeTosBlockerUi(configuration.getDirective(PurrTOSBlockerUIVersionedDirective::class.java)),

            // tos blocker ui version
            encodeTosBlockerVersion(configuration.getDirective(PurrTOSBlockerUIVersionedDirective::class.java)),

            // gpp load sdk flag: [t, f]
            encodeLoadGpp(configuration.getDirective(PurrLoadGPPDirective::class.java)),

            // access device contacts: [a, d]
            encodeDeviceContacts(configuration.getDirective(PurrAccessDeviceContactsDirective::class.java)),

            // allow invites to device contacts: [a, k, n]
            encodeAllowInvitesToDeviceContacts(configuration.getDirective(PurrAllowInvitesToDeviceContactsDirective::class.java)),

            // prefilled text with link: [a, d]
            encodePreFilledTextWithLink(configuration.getDirective(PurrPreFilledTextWithLinkDirective::class.java)),

            // geo gated marketing trackers: [a, d]
            encodeGeoGatedMarketingTrackers(configuration.getDirective(PurrGeoGatedMarketingTrackersDirective::class.java))
        ).concatToString()
    }

    companion object
}
