/*
 * Checks TipClockCalculator.resolve by passing each call's returned record into the next call, as
 * a caller would between wakes; every timer is now plus a count of units of 10.
 */
package unnamed

import com.peltador.android.features.abovenavbanner.tip.clock.TipClockRecord
import com.peltador.android.features.abovenavbanner.tip.clock.TipTimerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A top-of-nav tip waits its cadence, shows for its display time, then expires and is capped once. */
class TipClockCalculatorTest {
    private val tip = TipClockCandidate(historyId = "tip-1", messageCapName = "cap-1", cadence = 2, displayDuration = 3)

    @Test
    fun aTipWaitsItsCadenceThenShowsThenExpiresRecordingItsCapOnce() {
        // No record: the cadence starts, 100 + 2 × 10 = 120, which is also the next wake.
        val waiting = TipClockCalculator.resolve(tip, null, now = 100, unit = 10)
        assertFalse(waiting.visible)
        assertEquals(TipClockRecord("tip-1", "cap-1", TipTimerType.Cadence, 120), waiting.record)
        assertEquals(120L, waiting.nextWakeAt)
        assertNull(waiting.capToRecord)

        // The cadence has passed at 125, so the tip shows until 125 + 3 × 10 = 155, counted from
        // now, not from 120.
        val shown = TipClockCalculator.resolve(tip, waiting.record, now = 125, unit = 10)
        assertTrue(shown.visible)
        assertEquals(TipClockRecord("tip-1", "cap-1", TipTimerType.DisplayDuration, 155), shown.record)
        assertNull(shown.capToRecord)

        // At exactly 155 it expires and hands back its cap name once, with no further wake.
        val expired = TipClockCalculator.resolve(tip, shown.record, now = 155, unit = 10)
        assertFalse(expired.visible)
        assertEquals(TipTimerType.Expired, expired.record!!.timerType)
        assertEquals("cap-1", expired.capToRecord)
        assertNull(expired.nextWakeAt)

        // The Expired record yields no cap again.
        val later = TipClockCalculator.resolve(tip, expired.record, now = 500, unit = 10)
        assertFalse(later.visible)
        assertNull(later.capToRecord)
    }

    @Test
    fun aLateWakeShowsTheTipForItsWholeTimeAndANewTipStartsFromAPassedExpiry() {
        val waiting = TipClockCalculator.resolve(tip, null, now = 100, unit = 10)
        // A wake at 1000, long past 120, still shows the full 30: until 1030.
        val late = TipClockCalculator.resolve(tip, waiting.record, now = 1000, unit = 10)
        assertTrue(late.visible)
        assertEquals(1030L, late.record!!.expiresAt)

        val next = TipClockCandidate(historyId = "tip-2", messageCapName = "cap-2", cadence = 1, displayDuration = 1)
        // A new tip after a passed expiry (900) shows at once until 1000 + 10.
        val passed = TipClockCalculator.resolve(next, TipClockRecord("tip-1", "cap-1", TipTimerType.Expired, 900), now = 1000, unit = 10)
        assertTrue(passed.visible)
        assertEquals(TipClockRecord("tip-2", "cap-2", TipTimerType.DisplayDuration, 1010), passed.record)
        // An old timer still ahead (2000) is not inherited: the new tip waits its own cadence from
        // now.
        val pending = TipClockCalculator.resolve(next, TipClockRecord("tip-1", "cap-1", TipTimerType.Cadence, 2000), now = 1000, unit = 10)
        assertFalse(pending.visible)
        assertEquals(TipClockRecord("tip-2", "cap-2", TipTimerType.Cadence, 1010), pending.record)
    }

    @Test
    fun noCandidateHidesTheTipAndKeepsTheRecord() {
        val record = TipClockRecord("tip-1", "cap-1", TipTimerType.DisplayDuration, 155)
        // No candidate: hidden, and the record comes back unchanged though 155 is still ahead.
        val none = TipClockCalculator.resolve(null, record, now = 125, unit = 10)
        assertFalse(none.visible)
        assertEquals(record, none.record)
    }
}
