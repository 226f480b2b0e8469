package unnamed

import com.peltador.android.onsitemessaging.api.MeterData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the meter state of the last complete OMA response, and the response itself for the dev viewer. */
class MeterSink {
    private val meterData = MutableStateFlow<MeterData?>(null)

    /** The meter data of the last recorded response; null before any, or when it had none. */
    val latest: StateFlow<MeterData?> = meterData.asStateFlow()

    private val response = MutableStateFlow<OmaResponse?>(null)

    /** The last recorded response; null before any, or once [clearResponse] dropped it. */
    val lastResponse: StateFlow<OmaResponse?> = response.asStateFlow()

    fun record(response: OmaResponse) {
        meterData.value = response.meterData
        this.response.value = response
    }

    /** Drops the kept response (the meter state stays); the next recorded one is kept again. */
    fun clearResponse() {
        response.value = null
    }
}
