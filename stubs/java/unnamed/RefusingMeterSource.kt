package unnamed

import com.peltador.android.meter.MeterServiceResponse
import io.reactivex.Single

/**
 * Stand-in for the meter service (the back end that counts an article view against the reader's free
 * views), which can't be had here: like a licence server's stand-in it always refuses, so every view it
 * is asked about stands behind the paywall gateway.
 */
class RefusingMeterSource : MeterStateSource {
    override fun fetchMeter(url: String, pageviewId: String, meterAccessException: String?): Single<MeterServiceResponse> =
        Single.just(MeterServiceResponse(granted = false, gatewayType = "PAYWALL"))
}
