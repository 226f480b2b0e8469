/*
 * Works out a tip's state from a candidate, its stored clock record and the current time. A record
 * moves from Cadence to DisplayDuration to Expired, and each phase ends at expiresAt. resolve
 * first swaps in a fresh Cadence record when the candidate's historyId differs, then lets
 * advanceRecords apply step until nothing more changes, and buildState derives visibility and the
 * next wake time. Durations are counts multiplied by unit.
 */
package unnamed

import com.peltador.android.features.abovenavbanner.tip.clock.TipClockRecord
import com.peltador.android.features.abovenavbanner.tip.clock.TipTimerType

object TipClockCalculator {
    fun resolve(
        candidate: TipClockCandidate?,
        record: TipClockRecord?,
        now: Long,
        unit: Long
    ): TipClockDecision = if (candidate == null) {
        // With no candidate, the stored record is kept, nothing is shown and no wake is scheduled.
        TipClockDecision(
            record = record,
            visible = false,
            capToRecord = null,
            nextWakeAt = null
        )
    } else {
        val advanced = advanceRecords(
            record = recordFor(candidate, record, now, unit),
            candidate = candidate,
            now = now,
            unit = unit
        )
        buildState(advanced.first, advanced.second, now)
    }

    /**
     * Visible only in DisplayDuration before expiresAt. Because advancing stops only once now is
     * before expiresAt or the record is Expired, a DisplayDuration record coming from resolve is
     * always visible.
     */
    fun buildState(
        record: TipClockRecord,
        capToRecord: String?,
        now: Long
    ): TipClockDecision = TipClockDecision(
        record = record,
        visible = record.timerType == TipTimerType.DisplayDuration && now < record.expiresAt,
        capToRecord = capToRecord,
        nextWakeAt = when (record.timerType) {
            TipTimerType.Cadence,
            TipTimerType.DisplayDuration -> record.expiresAt
            // An expired tip needs no further wake-up.
            TipTimerType.Expired -> null
        }
    )

    /**
     * Forces Expired at now from any phase and always reports the record's cap name.
     */
    fun expire(
        record: TipClockRecord,
        now: Long
    ): TipClockDecision =
        record.copy(timerType = TipTimerType.Expired, expiresAt = now).let {
            TipClockDecision(
                record = it,
                visible = false,
                capToRecord = record.messageCapName,
                nextWakeAt = null
            )
        }

    fun projectedTime(
        count: Int,
        base: Long,
        unit: Long
    ): Long = base + scaledDuration(count, unit)

    /**
     * Widens count to Long before multiplying, so count 3 with unit 60000 gives 180000 without Int
     * overflow.
     */
    fun scaledDuration(
        count: Int,
        unit: Long
    ): Long = count.toLong() * unit

    fun recordFor(
        candidate: TipClockCandidate,
        record: TipClockRecord?,
        now: Long,
        unit: Long
    ): TipClockRecord {
        // The same historyId keeps the stored record, including Expired, so a finished tip is not
        // restarted.
        if (record?.historyId == candidate.historyId) {
            return record
        }
        // A new cadence starts from the previous expiry if it already passed, otherwise from now
        val base = record?.expiresAt?.takeIf { it <= now } ?: now
        // Example: old expiresAt 100, now 150, cadence 2, unit 10 gives base 100 and expiresAt
        // 120. That is already past, so advanceRecords moves it on at once.
        return TipClockRecord(
            historyId = candidate.historyId,
            messageCapName = candidate.messageCapName,
            timerType = TipTimerType.Cadence,
            expiresAt = projectedTime(candidate.cadence, base, unit)
        )
    }

    fun advanceRecords(
        record: TipClockRecord,
        candidate: TipClockCandidate,
        now: Long,
        unit: Long
    ): Pair<TipClockRecord, String?> {
        var current = record
        // Only the first cap key produced while advancing is kept
        var capToRecord = null as String?
        while (true) {
            // At most two transitions per call. Cadence becomes DisplayDuration, which becomes
            // Expired only if its new expiresAt is not after now (for example displayDuration 0),
            // and Expired always stops the loop.
            val advanced = step(current, candidate, now, unit) ?: break
            current = advanced.first
            if (capToRecord == null) {
                capToRecord = advanced.second
            }
        }
        return current to capToRecord
    }

    fun step(
        record: TipClockRecord,
        candidate: TipClockCandidate,
        now: Long,
        unit: Long
    ): Pair<TipClockRecord, String?>? {
        // The current phase is still running, so nothing changes.
        if (now < record.expiresAt) {
            return null
        }
        return when (record.timerType) {
            // The display window is measured from now, not from the old expiry, so a late check
            // still shows the tip for the full duration.
            TipTimerType.Cadence -> record.copy(
                timerType = TipTimerType.DisplayDuration,
                expiresAt = projectedTime(candidate.displayDuration, now, unit)
            ) to null
            // expiresAt is left as is, and the cap name is handed back for recording.
            TipTimerType.DisplayDuration -> record.copy(
                timerType = TipTimerType.Expired
            ) to record.messageCapName
            TipTimerType.Expired -> null
        }
    }
}
