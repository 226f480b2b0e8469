package unnamed

import com.peltador.android.onsitemessaging.api.MeterData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the meter state of the last complete OMA response. */
class MeterSink {
    private val meterData = MutableStateFlow<MeterData?>(null)

    /** The meter data of the last recorded response; null before any, or when it had none. */
    val latest: StateFlow<MeterData?> = meterData.asStateFlow()

    fun record(response: OmaResponse) {
        meterData.value = response.meterData
    }
}
