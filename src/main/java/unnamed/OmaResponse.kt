package unnamed

import com.peltador.android.onsitemessaging.api.MeterData

/** An OMA page response: the units with their messages, and the meter data when there is any. */
data class OmaResponse(
    val units: List<CampaignInfo>,
    val meterData: MeterData?,
)
