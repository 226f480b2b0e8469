/*
 * Bundles an optional record, a visibility flag, and optional capToRecord and nextWakeAt values.
 */
package unnamed

import com.peltador.android.features.abovenavbanner.tip.clock.TipClockRecord

data class TipClockDecision(
    val record: TipClockRecord?,
    val visible: Boolean,
    val capToRecord: String?,
    val nextWakeAt: Long?,
)
