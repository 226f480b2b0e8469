/*
 * Tracks one restartable scope: an Int of flag bits, its composition, the block that re-runs it,
 * and the objects it read, each stored with the anchor current at the read. Reads enter through
 * recordReadScope, and recordInvalidation keeps values of Item states so that isInvalidatedBy can
 * compare them under a mutation policy. restartFor hands back a callback that runs
 * pruneObservations to drop reads stored at another anchor. clearObservations passes every read
 * key to the manager. dispose tells the manager and then drops all references. Invalidation
 * requests go through the RecomposeManager and are ignored when there is none.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ScopeUpdateScope

import androidx.collection.ScatterSet
import androidx.compose.runtime.InvalidationResult

internal class RecomposeScope(
    private var manager: RecomposeManager?,
) : ScopeUpdateScope, RestartTarget {

    /**
     * Holds the companion's flag constants, one bit each; every setX/isX pair below sets or tests
     * a single bit, so the flags change independently.
     */
    private var flags = 0

    private var _composition: Composition? = null

    /**
     * Stored by setRestartBlock and run by restart; dispose clears it, after which hasRestartBlock
     * is false and restart fails.
     */
    private var restartBlock: ((Composer, Int) -> Unit)? = null

    /**
     * Stored with each new read by recordReadScope; restartFor and pruneObservations treat reads
     * stored under a different anchor as stale.
     */
    private var anchor = 0

    // Objects read by this scope, mapped to the anchor that was current when they were read.
    var observations: ScatterMap<Any?, Int>? = null
    /**
     * Values recorded per Item state by recordInvalidation, created on first use; isInvalidatedBy
     * compares against them, and pruneObservations drops entries for stale Item reads.
     */
    var invalidations: MeasurePolicyMap<Any, Any?>? = null

    /**
     * The manager is told before its reference is cleared; afterwards invalidate does nothing and
     * invalidateWith returns IGNORED.
     */
    fun dispose() {
        manager?.scopeDisposed(this)
        manager = null
        observations = null
        invalidations = null
        restartBlock = null
    }

    /**
     * Passes every observed object back to the manager.
     */
    fun clearObservations() {
        // With no manager attached, nothing is visited and the flag is left untouched.
        val manager = manager ?: return
        observations?.let { observations ->
            // Reads are not recorded while this flag is set.
            setPerforming(true)
            // The finally block clears the performing flag even if observe throws, so reads are
            // recorded again afterwards.
            try {
                val keys = observations.keys
                val metadata = observations.metadata
                val lastIndex = metadata.size - 2
                for (group in 0..lastIndex) {
                    var slot = metadata[group]
                    // Each Long in metadata packs eight one-byte control slots; the test is false
                    // only when every byte has its high bit set and its low bit clear, so such
                    // groups are skipped whole.
                    if (slot.inv() shl 7 and slot and MsbMask != MsbMask) {
                        // A group has 8 slots, except the group at lastIndex, which has 7: for a
                        // group below lastIndex the shifted value is 0, and at lastIndex it is 1.
                        // With three Longs, lastIndex is 1, so group 0 covers 8 slots and group 1
                        // covers 7.
                        val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (offset in 0 until bitCount) {
                            // Only control bytes below 0x80 are visited; the key sits at group*8 +
                            // offset, so group 1, offset 3 gives index 11.
                            if (slot and 0xFFL < 0x80L) {
                                val index = (group shl 3) + offset
                                manager.observe(keys[index])
                            }
                            // Shifts the next control byte into the low eight bits.
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break
                    }
                }
            } finally {
                setPerforming(false)
            }
        }
    }

    /**
     * Does nothing if the scope is already invalidated; setAnchor is what clears skipping again.
     */
    fun markSkipped() {
        if (!isInvalidated) {
            setSkipping(true)
        }
    }

    fun setComposition(value: Composition?) {
        this._composition = value
    }

    fun setNeedsRecompose(value: Boolean) {
        flags = if (value) flags or NeedsRecomposeFlag else flags and NeedsRecomposeFlag.inv()
    }

    fun setRead(value: Boolean) {
        flags = if (value) flags or ReadingFlag else flags and ReadingFlag.inv()
    }

    fun setForced(value: Boolean) {
        flags = if (value) flags or ForcedFlag else flags and ForcedFlag.inv()
    }

    fun setCanceled(value: Boolean) {
        flags = if (value) flags or CanceledFlag else flags and CanceledFlag.inv()
    }

    fun setSkipPending(value: Boolean) {
        flags = if (value) flags or SkipPendingFlag else flags and SkipPendingFlag.inv()
    }

    fun setPerforming(value: Boolean) {
        flags = if (value) flags or PerformingFlag else flags and PerformingFlag.inv()
    }

    fun setRecomposed(value: Boolean) {
        flags = if (value) flags or RecomposedFlag else flags and RecomposedFlag.inv()
    }

    /**
     * Uses RequiresRecomposeFlag, the same bit that isRestarting reads.
     */
    fun setRestarting(value: Boolean) {
        flags = if (value) flags or RequiresRecomposeFlag else flags and RequiresRecomposeFlag.inv()
    }

    fun setInvalidated(value: Boolean) {
        flags = if (value) flags or InvalidFlag else flags and InvalidFlag.inv()
    }

    fun setSkipping(value: Boolean) {
        flags = if (value) flags or SkippedFlag else flags and SkippedFlag.inv()
    }

    fun setUsed(value: Boolean) {
        flags = if (value) flags or UsedFlag else flags and UsedFlag.inv()
    }

    fun setAnchor(value: Int) {
        anchor = value
        // Clearing skipping here lets restartFor scan the reads again under the new anchor.
        setSkipping(false)
    }

    override fun setRestartBlock(block: (Composer, Int) -> Unit) {
        this.restartBlock = block
    }

    fun setManager(manager: RecomposeManager) {
        this.manager = manager
    }

    // Whether the current value of [state] is not equivalent to the one recorded in [recorded].
    fun isInvalidFor(state: Item, recorded: MeasurePolicyMap<Any, Any?>): Boolean {
        // A state without its own mutation policy is compared with defaultMutationPolicy().
        val policy = state.mutationPolicy() ?: defaultMutationPolicy()
        return !policy.isEquivalent(
            state.currentRecord().currentValue(),
            recorded.get(state),
        )
    }

    fun restart(composer: Composer) {
        val block = restartBlock
        if (block != null) {
            block.invoke(composer, 1)
        } else {
            // With no block set, for example after dispose, this reports through
            // CoroutineErrors.fail instead of running anything.
            CoroutineErrors.fail("Invalid restart scope")
        }
    }

    /**
     * Returns a pruning callback as soon as one visited read has an anchor other than i, and null
     * when every read matches, the map is absent or the scope is skipping. Example: A read at 3
     * and B read at 2, with i = 3, give a callback because B is stale.
     */
    fun restartFor(i: Int): ((Scope2) -> Unit)? {
        val currentObservations = observations
        if (currentObservations != null && !isSkipping) {
            val values = currentObservations.values
            val metadata = currentObservations.metadata
            val lastIndex = metadata.size - 2
            for (group in 0..lastIndex) {
                var slot = metadata[group]
                if (slot.inv() shl 7 and slot and MsbMask != MsbMask) {
                    val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (offset in 0 until bitCount) {
                        if (slot and 0xFFL < 0x80L) {
                            val index = (group shl 3) + offset
                            // Only needed when something was read at another anchor.
                            if (values[index] != i) {
                                // The callback captures this map instance; pruneObservations does
                                // nothing if the map was replaced or the anchor moved away from i
                                // in the meantime.
                                return { target: Scope2 ->
                                    pruneObservations(this, i, currentObservations, target)
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    // Reaching the shorter last group without finding a stale read ends the scan
                    // with null.
                    if (bitCount != 8) return null
                }
            }
        }
        return null
    }

    val composition: Composition?
        get() = _composition

    fun hasRestartBlock(): Boolean = restartBlock != null

    override fun invalidate() {
        manager?.invalidate(this, null)
    }

    val isNeedsRecompose: Boolean
        get() = (flags and NeedsRecomposeFlag) != 0

    val isRead: Boolean
        get() = (flags and ReadingFlag) != 0

    val isForced: Boolean
        get() {
            return (flags and ForcedFlag) != 0
        }

    val isCanceled: Boolean
        get() {
            return (flags and CanceledFlag) != 0
        }

    val isSkipPending: Boolean
        get() {
            return (flags and SkipPendingFlag) != 0
        }

    val isPerforming: Boolean
        get() {
            return (flags and PerformingFlag) != 0
        }
    val isRecomposed: Boolean
        get() {
            return (flags and RecomposedFlag) != 0
        }
    val isRestarting: Boolean
        get() {
            return (flags and RequiresRecomposeFlag) != 0
        }
    val isInvalidated: Boolean
        get() {
            return (flags and InvalidFlag) != 0
        }
    val isSkipping: Boolean
        get() {
            return (flags and SkippedFlag) != 0
        }
    val isUsed: Boolean
        get() {
            return (flags and UsedFlag) != 0
        }

    /**
     * True only when a manager is attached and the composition exists and reports isValid().
     */
    fun hasPendingChanges(): Boolean {
        return manager?.let {
            composition?.isValid() ?: false
        } ?: false
    }

    fun invalidateWith(value: Any?): InvalidationResult {
        return manager?.invalidate(this, value) ?: InvalidationResult.IGNORED
    }

    fun hasInvalidations(): Boolean {
        return invalidations != null
    }

    /**
     * A null [value] always counts as invalidating the scope.
     */
    fun isInvalidatedBy(value: Any?): Boolean {
        if (value == null) return true

        // With no values recorded there is nothing to compare, so any value counts as
        // invalidating.
        val invalidations = invalidations ?: return true
        if (value is Item) {
            return isInvalidFor(value, invalidations)
        } else if (value is ScatterSet<*>) {
            // A set invalidates if any element is not an Item or has changed; an empty set, or one
            // whose Items all still match, gives false.
            if (value.isNotEmpty()) {
                value.forEach { item ->
                    if (item !is Item || isInvalidFor(item, invalidations)) {
                        return true
                    }
                }
            }
        } else {
            // Values of any other type always invalidate the scope.
            return true
        }
        return false
    }

    /**
     * Records [value] as the value of [state] seen by this scope.
     */
    fun recordInvalidation(state: Item, value: Any?) {
        val invalidations = invalidations ?: MeasurePolicyMap<Any, Any?>().also { invalidations = it }
        invalidations.set(state, value)
    }

    fun recordReadScope(value: Any?): Boolean {
        // While clearObservations runs, this records nothing and returns false.
        if (isPerforming) {
            // Reads are not recorded while the performing flag is set.
        } else {
            val currentObservations = observations ?: ScatterMap<Any?, Int>().also { observations = it }
            // The result is true only when put returns the current anchor; any other return gives
            // false.
            if (currentObservations.put(value, anchor, -1) == anchor) {
                return true
            }
        }
        return false
    }

    companion object {

        // Bits of flags
        const val UsedFlag = 0b0000_0000_0001
        /**
         * Each constant is a distinct single bit (bits 0 to 10), so any mix of them fits in flags
         * without overlap.
         */
        const val NeedsRecomposeFlag = 0b0000_0000_0010
        const val ReadingFlag = 0b0000_0000_0100
        const val SkipPendingFlag = 0b0000_0000_1000
        const val SkippedFlag = 0b0000_0001_0000
        const val PerformingFlag = 0b0000_0010_0000
        const val ForcedFlag = 0b0000_0100_0000
        const val InvalidFlag = 0b0000_1000_0000
        const val CanceledFlag = 0b0001_0000_0000
        const val RequiresRecomposeFlag = 0b0010_0000_0000
        const val RecomposedFlag = 0b0100_0000_0000

        // 0x8080808080808080: the high bit of every control byte in a metadata group.
        private const val MsbMask = -0x7f7f7f7f7f7f7f80L

        /**
         * Reads slot 0 of each handle from the indexer; handles whose slot is not a RecomposeScope
         * are skipped, and every scope found gets this manager.
         */
        fun attach(indexer: ScopeIndexer, list: List<NodeHandle>, manager: RecomposeManager) {
            if (list.isNotEmpty()) {
                for (index in 0 until list.size) {
                    val scope = indexer.slot(list[index], 0) as? RecomposeScope
                    scope?.setManager(manager)
                }
            }
        }

        /**
         * Checks the handles in order and returns true at the first valid one whose slot 0 holds a
         * RecomposeScope; an empty list, or no such handle, gives false.
         */
        fun hasAnyScope(query: ScopeQuery, list: List<NodeHandle>): Boolean {
            if (list.isNotEmpty()) {
                for (index in 0 until list.size) {
                    val handle = list[index]
                    if (query.isValid(handle) &&
                        query.slot(query.indexOf(handle), 0) is RecomposeScope
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        private fun pruneObservations(
            scope: RecomposeScope,
            i: Int,
            observations: ScatterMap<Any?, Int>,
            target: Scope2,
        ) {
            // Proceeds only if the scope still has anchor i, still owns this same map and the
            // target is a ScopeObserver; otherwise the callback from restartFor does nothing.
            if (scope.anchor == i && observations == scope.observations && target is ScopeObserver) {
                val metadata = observations.metadata
                val lastIndex = metadata.size - 2
                for (group in 0..lastIndex) {
                    var slot = metadata[group]
                    if (slot.inv() shl 7 and slot and MsbMask != MsbMask) {
                        val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (offset in 0 until bitCount) {
                            if (slot and 0xFFL < 0x80L) {
                                val index = (group shl 3) + offset
                                val value = observations.keys[index]
                                // A read is stale when its stored anchor is not i.
                                val stale = observations.values[index] != i
                                if (stale) {
                                    // The observer forgets this scope's read; for an Item, the
                                    // derived-state observation and the recorded invalidation
                                    // value go too, so isInvalidatedBy no longer compares it.
                                    target.removeObservation(value, scope)
                                    if (value is Item) {
                                        target.removeDerivedStateObservation(value)
                                        scope.invalidations?.remove(value)
                                    }
                                }
                                if (stale) {
                                    // slot is a local copy of this group's control bytes, so the
                                    // removal does not change which bytes are still visited in
                                    // this group.
                                    observations.removeValueAt(index)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break
                    }
                }
            }
        }
    }
}
