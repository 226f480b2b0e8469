package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The analytics tracking id of this device once it is known (null before), for the process's life. */
class TrackingIdStore {
    private val mutableTrackingId = MutableStateFlow<String?>(null)

    val trackingId: StateFlow<String?> = mutableTrackingId.asStateFlow()

    fun update(trackingId: String) {
        mutableTrackingId.value = trackingId
    }
}
