// Stand-in for the sign-in/privacy SDK's consent source (the SDK is not served by any registry).
// Only the members the app calls. No GDPR region applies and there is no consent string; essential
// trackers are always allowed, and so are the others while no GDPR region applies.
package unnamed

import android.app.Application
import com.peltador.android.analytics.purr.PurrTrackerTypeWrapper
import com.peltador.android.entitlements.purr.client.contracts.models.PurrTrackerType
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ConsentSource {

    private val gdprApplicable = MutableStateFlow(false)
    private val consentGiven = MutableStateFlow(true)

    suspend fun isGdprApplicable(): Boolean = gdprApplicable.value

    fun gdprApplicableFlow(): StateFlow<Boolean> = gdprApplicable

    fun gdprConsentString(): String? = null

    fun consentString(): String? = null

    fun agentId(): String? = null

    /** The reader's privacy directives as (key, value); none are loaded here. */
    fun directives(): List<Pair<String, String>>? = null

    /** The directives under [keys], each time they change; none are loaded here, so one empty map. */
    fun observeDirectives(keys: List<String>): Flow<Map<String, String>> = flowOf(emptyMap())

    /** The reader's privacy configuration; no directives are loaded here. */
    fun privacyConfiguration(): PrivacyConfiguration = PrivacyConfiguration(emptyList())

    /** The GPP string for the reader; none without a consent platform. */
    fun gppData(): String? = null

    /** The TCF consent string for the reader; none while no GDPR region applies. */
    fun tcfData(): String? = null

    fun hasConsent(type: PurrTrackerType): Boolean =
        type == PurrTrackerType.ESSENTIAL || consentGiven.value

    fun consentFlow(type: PurrTrackerType): Flow<Boolean> =
        consentGiven.map { type == PurrTrackerType.ESSENTIAL || it }

    /** [hasConsent] for the analytics handlers' tracker type. */
    fun isEnabled(type: PurrTrackerTypeWrapper): Boolean = hasConsent(PurrTrackerType.valueOf(type.name))

    /** [consentFlow] for the analytics handlers' tracker type. */
    fun observe(type: PurrTrackerTypeWrapper): Flow<Boolean> = consentFlow(PurrTrackerType.valueOf(type.name))

    /**
     * A sign-in or sign-out: consent belongs to the reader, so the new one starts from the
     * defaults (no GDPR region, consent given).
     */
    fun onUserChange(loggedIn: Boolean) {
        gdprApplicable.value = false
        consentGiven.value = true
    }

    companion object {
        @JvmStatic
        fun from(app: Application): ConsentSource = ConsentSource()
    }
}
