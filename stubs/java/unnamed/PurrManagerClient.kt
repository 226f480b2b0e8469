// Stand-in for the sign-in/privacy SDK's PURR privacy manager client (the SDK is not served by any
// registry). Only the members the app calls. No privacy region applies, nothing is restricted, and
// the GDPR opt-in/opt-out choice is kept in memory for the running process.
package unnamed

import com.peltador.android.compliance.purr.client.contracts.models.PurrGDPROptOutStatus
import com.peltador.android.compliance.purr.client.contracts.models.PurrPreferenceStatus
import com.peltador.android.entitlements.purr.client.contracts.models.PurrTrackerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class PurrManagerClient {

    // Opted in until the user opts out in the tracker settings.
    private val optOutStatus = MutableStateFlow(PurrGDPROptOutStatus.ALLOW_OPT_OUT)

    // The consent banner is not shown: no GDPR region is known without the SDK.
    private val status = MutableStateFlow(PurrPreferenceStatus.HIDE)

    suspend fun getAdsLtd(): Boolean = false

    suspend fun getAdsNpa(): Boolean = optOutStatus.value == PurrGDPROptOutStatus.ALLOW_OPT_IN

    suspend fun getAdsRdp(): Boolean = false

    fun rdpConsentFlow(): Flow<Boolean> = flowOf(false)

    /** Emits whether the user is subject to GDPR; never without the SDK. */
    fun cookieConsentFlow(): Flow<Boolean> = flowOf(false)

    fun getConsentString(): String? = null

    fun getOptOutStatus(): PurrGDPROptOutStatus = optOutStatus.value

    suspend fun optIn() {
        optOutStatus.value = PurrGDPROptOutStatus.ALLOW_OPT_OUT
    }

    suspend fun optOut() {
        optOutStatus.value = PurrGDPROptOutStatus.ALLOW_OPT_IN
    }

    suspend fun acceptAll() {
        optOutStatus.value = PurrGDPROptOutStatus.ALLOW_OPT_OUT
        status.value = PurrPreferenceStatus.HIDE
    }

    fun currentStatus(): PurrPreferenceStatus = status.value

    fun statusFlow(): StateFlow<PurrPreferenceStatus> = status

    /** Essential trackers always run; the others while the user has not opted out. */
    fun isTrackerAllowed(type: PurrTrackerType): Boolean =
        type == PurrTrackerType.ESSENTIAL || optOutStatus.value != PurrGDPROptOutStatus.ALLOW_OPT_IN

    /** [isTrackerAllowed], each time the opt-out choice changes. */
    fun observeTrackerAllowed(type: PurrTrackerType): Flow<Boolean> =
        optOutStatus.map { type == PurrTrackerType.ESSENTIAL || it != PurrGDPROptOutStatus.ALLOW_OPT_IN }
}
