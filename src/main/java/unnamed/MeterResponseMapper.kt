package unnamed

import com.peltador.android.meter.MeterServiceResponse
import com.peltador.onsitemessaging.core.ArticleMeterState
import com.peltador.onsitemessaging.core.MeterSource

/** The legacy meter service's answer as an [ArticleMeterState]. */
object MeterResponseMapper {
    /** What the answer holds (access, gateway type, offline, beta override, latency); counts stay 0. */
    @JvmStatic
    fun toArticleMeterState(response: MeterServiceResponse): ArticleMeterState =
        ArticleMeterState.create(deviceOffline = response.deviceOffline, source = MeterSource.LEGACY).copy(
            granted = response.granted,
            gatewayType = response.gatewayType,
            disabledByBetaSettings = response.disabledByBetaSettings,
            meterLatencyDelta = response.meterLatencyDelta,
        )
}
