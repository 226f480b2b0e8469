/*
 * Turns the consent source's privacy configuration into string directive values keyed by directive
 * key, and wraps its GPP and TCF data in hybrid types. buildDirectiveMap reads two directives,
 * maps each enum to its matching directive-value enum and renders that with toDirectiveString.
 * isProcessorsTracker reads an acceptable-trackers value back out of such a map.
 */
package unnamed

import com.peltador.android.entitlements.purr.client.DirectiveKeys
import com.peltador.android.hybrid.HybridGppData
import com.peltador.android.hybrid.HybridTcfInfo
import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue

import java.util.Locale

class AdvertisingDirectives(private val consent: ConsentSource) {

    /**
     * Both keys are always present in the result; a value is null when the directive is absent,
     * has no value, or its constant has no mapping. For example, NPA becomes "npa".
     */
    fun buildDirectiveMap(): Map<String, String?> {
        val configuration = consent.privacyConfiguration()

        val adConfigurationPurrDirective =
            configuration.getDirective(
                PurrAdvertisingConfigurationDirectiveV3::class.java
            )
        val adConfig = adConfigurationPurrDirective?.value?.let { adConfigValue(it) }

        val acceptableTrackersPurrDirective =
            configuration.getDirective(
                PurrAcceptableTrackersDirectiveV2::class.java
            )
        val acceptableTrackers =
            acceptableTrackersPurrDirective?.value?.let { trackerValue(it) }

        return mapOf(
            DirectiveKeys.AdvertisingConfigurationDirectiveV3.key to adConfig,
            DirectiveKeys.AcceptableTrackersDirectiveV2.key to acceptableTrackers
        )
    }

    fun getGppData(): HybridGppData = HybridGppData(consent.gppData())

    fun getTcfInfo(): HybridTcfInfo = HybridTcfInfo(consent.tcfData())

    private fun trackerValue(tracker: AcceptableTracker): String? {
        // Tracker constants outside the three listed fall through to null, so the map entry
        // becomes null instead of failing.
        val acceptableTrackersDirectiveValue = when (tracker) {
            AcceptableTracker.CONTROLLERS -> AcceptableTrackersDirectiveValue.CONTROLLERS
            AcceptableTracker.PROCESSORS -> AcceptableTrackersDirectiveValue.PROCESSORS
            AcceptableTracker.ESSENTIALS -> AcceptableTrackersDirectiveValue.ESSENTIALS
            else -> null
        }
        return acceptableTrackersDirectiveValue?.toDirectiveString()
    }

    private fun adConfigValue(configuration: AdConfiguration): String? {
        // Any ad configuration without a branch here yields null, as with trackers.
        val adConfigurationDirectiveValue = when (configuration) {
            AdConfiguration.FULL -> AdConfigurationDirectiveValue.FULL
            AdConfiguration.NPA -> AdConfigurationDirectiveValue.NPA
            AdConfiguration.ADLUCE -> AdConfigurationDirectiveValue.ADLUCE
            AdConfiguration.ADLUCE_SOCRATES -> AdConfigurationDirectiveValue.ADLUCE_SOCRATES
            AdConfiguration.RDP -> AdConfigurationDirectiveValue.RDP
            AdConfiguration.LTD -> AdConfigurationDirectiveValue.LTD
            else -> null
        }
        return adConfigurationDirectiveValue?.toDirectiveString()
    }

    fun isProcessorsTracker(bridgeDirectives: Map<String, Any?>): Boolean {
        // True only when the entry equals "processors"; "controllers", "essentials", any other
        // string, null or a missing key give false. A non-String entry makes the cast throw
        // ClassCastException.
        return when (bridgeDirectives[DirectiveKeys.AcceptableTrackersDirectiveV2.key] as String?) {
            AcceptableTracker.CONTROLLERS.toDirectiveString() -> false
            AcceptableTracker.PROCESSORS.toDirectiveString() -> true
            AcceptableTracker.ESSENTIALS.toDirectiveString() -> false
            else -> false
        }
    }

    // Enum name in lower case with underscores turned into dashes, e.g. ADLUCE_SOCRATES -> adluce-socrates.
    private fun Enum<*>?.toDirectiveString(): String? = this?.name?.lowercase(Locale.US)
        ?.replace('_', '-')
}
