/*
 * Holds response units and meter data; meterState is derived once, and is null without meterData.
 */
package unnamed

import com.peltador.android.onsitemessaging.api.MeterData

data class OMAResponse(val units: List<Any?>, val meterData: MeterData?) {
  val meterState = meterData?.toFriction()
}
