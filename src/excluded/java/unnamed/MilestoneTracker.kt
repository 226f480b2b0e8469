package unnamed

/**
 * Tracks playback milestones and emits callbacks when playback passes them. Duration milestones are
 * fixed timestamps, while progress milestones are percentages that get converted to timestamps once
 * duration is known. Calling [start] schedules a one-shot callback per milestone and also fires
 * milestones that playback skips over when the position jumps.
 */
class MilestoneTracker {
    /**
     * Holds defaultMilestones, which start uses to split the milestones into duration and progress
     * lists.
     */
    companion object

    data class DurationMilestone(
        val positionMs: Long,
        val name: String
    )

    data class ProgressMilestone(
        val percent: Float,
        val name: String
    )

    private data class Target(
        val positionMs: Long,
        val name: String
    )

    private class TargetComparator : Comparator<Target> {
        override fun compare(
            a: Target,
            b: Target
        ): Int = compareValues(a.positionMs, b.positionMs)
    }

    private var currentKey: String? = null
    private val targets: MutableList<Target> = mutableListOf()
    private val pendingCancels: MutableList<Cancelable> = mutableListOf()
    private var cancelHandle: Cancelable? = null

    /**
     * Cancels scheduled callbacks and clears all tracking state.
     */
    fun clear() {
        pendingCancels.forEach { it.cancel() }
        pendingCancels.clear()
        cancelHandle?.cancel()
        cancelHandle = null
        targets.clear()
        currentKey = null
    }

    /**
     * Starts tracking milestones for a new media identity.
     *
     * @param mediaKey Stable media identifier (milestones reset when this changes).
     * @param scheduler Playback scheduler for one-shot and range callbacks.
     * @param durationMs Total media duration in milliseconds.
     * @param onMilestone Callback invoked with each milestone name that has been reached.
     */
    fun start(
        mediaKey: String,
        scheduler: Scheduler,
        durationMs: Long,
        onMilestone: (String) -> Unit
    ) {
        val milestones = Companion.defaultMilestones(durationMs)
        scheduleMilestones(
            mediaKey,
            scheduler,
            durationMs,
            milestones.first,
            milestones.second,
            onMilestone
        )
    }

    fun scheduleMilestones(
        mediaKey: String,
        scheduler: Scheduler,
        durationMs: Long,
        durationMilestones: List<DurationMilestone>,
        progressMilestones: List<ProgressMilestone>,
        onMilestone: (String) -> Unit
    ) {
        // A zero or negative duration does nothing. Calling again with the same key is a no-op, so
        // milestones are not scheduled or fired twice.
        if (durationMs <= 0L || mediaKey == currentKey) return
        // Cancels the previous media's callbacks before tracking the new key.
        clear()
        currentKey = mediaKey
        // Targets outside 1..durationMs are dropped, so a milestone at 0 ms or above 100% never
        // fires.
        val sortedTargets =
            buildList {
                durationMilestones.mapTo(this) { Target(it.positionMs, it.name) }
                // Truncates toward zero: 0.25 of 200000 ms gives 50000 ms.
                progressMilestones.mapTo(this) { milestone ->
                    Target(
                        positionMs = (milestone.percent * durationMs).toLong(),
                        name = milestone.name
                    )
                }
            }.filter { it.positionMs in 1..durationMs }
                .sortedWith(TargetComparator())
        targets += sortedTargets

        sortedTargets.forEach {
            pendingCancels +=
                scheduler.scheduleAt(it.positionMs) {
                    removeTarget(it, onMilestone)
                }
        }

        cancelHandle =
            scheduler.onPositionChanged { previousMs, currentMs ->
                fireTargetsInRange(previousMs, currentMs, onMilestone)
            }
    }

    private fun removeTarget(
        target: Target,
        onMilestone: (String) -> Unit
    ) {
        // remove succeeds only once per target. A milestone hit by both its scheduled callback and
        // a range scan still fires once.
        if (targets.remove(target)) {
            onMilestone(target.name)
        }
    }

    private fun fireTargetsInRange(
        previousMs: Long,
        currentMs: Long,
        onMilestone: (String) -> Unit
    ) {
        // Seeking backward or not moving fires nothing.
        if (currentMs <= previousMs) return
        // previousMs is excluded because that position was already reached. Filtering into a copy
        // lets removeTarget change targets safely.
        val triggered =
            targets.filter { target ->
                target.positionMs in (previousMs + 1)..currentMs
            }
        triggered.forEach { removeTarget(it, onMilestone) }
    }
}
