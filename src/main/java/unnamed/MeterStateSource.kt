package unnamed

import com.peltador.android.meter.MeterServiceResponse
import io.reactivex.Single

/**
 * The legacy meter service: the meter's answer for the article at [url], viewed in page view
 * [pageviewId], with the access exception the article carries, if any.
 */
fun interface MeterStateSource {
    fun fetchMeter(url: String, pageviewId: String, meterAccessException: String?): Single<MeterServiceResponse>
}
