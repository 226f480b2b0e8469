package unnamed

/**
 * Open-addressing table with one control byte per slot. Values below 128 are the 7-bit hash of a
 * full slot, 128 marks empty, 254 deleted and 255 the end-of-table sentinel. Bytes past the
 * sentinel copy the first slots, so any 8-byte group can be read without wrapping.
 */
class LongObjectHashMap(initialCapacity: Int = 6) : AbstractLongObjectMap() {
    // The number of slots we can still fill before the table has to grow or be rehashed.
    private var growthLeft = 0

    init {
        if (initialCapacity < 0) fail("Capacity must be a positive value.")
        allocate(adjustCapacity(initialCapacity))
    }

    /**
     * Returns the previous value for [key]. When the key was absent, the claimed slot's value is
     * returned, which is null because vacated slots have their value cleared.
     */
    fun put(key: Long, value: Any?): Any? {
        val index = findSlot(key)
        val oldValue = values[index]
        keys[index] = key
        values[index] = value
        return oldValue
    }

    /**
     * Associates [value] with [key] without returning the previous value.
     */
    fun insert(key: Long, value: Any?) {
        val index = this.findSlot(key)
        keys[index] = key
        values[index] = value
    }

    /** Returns the index of the slot holding [key], claiming a free slot if the key is absent. */
    private fun findSlot(key: Long): Int {
        // Scramble the key's hash; the low 7 bits go into the control byte, the rest drive probing.
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val probeHash = hash ushr 7
        val hashByte = hash and 0x7f
        val capacity = capacity
        // capacity is the bit mask that wraps every probe index into the table.
        var probeIndex = probeHash and capacity

        // Perform quadratic probing.
        var probeSteps = 0
        while (true) {
            val controlBytes = controlBytes
            val groupIndex = probeIndex shr 3
            // When shift is 0, shl (64 - shift) is a shift by 64, which the JVM treats as 0. The
            // sign mask -shift shr 63 is then 0 and drops the next word; for shift 8 the mask is
            // all ones.
            val shift = (probeIndex and 7) shl 3
            // The 8 control bytes starting at probeIndex.
            val group = ((controlBytes[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (controlBytes[groupIndex] ushr shift)

            // ... search for the key in this group.
            val pattern = hashByte.toLong()
            val diff = group xor (pattern * 0x0101010101010101L)
            // Flags the zero bytes of diff, which are the bytes equal to hashByte. The trick can
            // also flag a neighbouring byte, so each candidate's key is compared.
            var matches = diff.inv() and (diff - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // The lowest flag's bit position divided by 8 is the byte offset within the group;
                // for example, bit 23 gives offset 2.
                val index = ((matches.countTrailingZeroBits() shr 3) + probeIndex) and capacity
                if (keys[index] == key) {
                    return index
                }
                matches = matches and (matches - 1L)
            }

            // When we find a group with an empty slot, that means that the target key cannot
            // be anywhere else...we've searched all the groups it could be in.
            if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // The test above keeps bytes with bit 7 set and bit 1 clear, so only 128 qualifies
                // and a deleted or sentinel byte never ends the search. The new key may still take
                // the first deleted slot on its path.
                var index = findEmptySlot(probeHash)
                // Only a deleted slot can be reused when no growth is left.
                if (growthLeft == 0 &&
                    ((this.controlBytes[index shr 3] shr ((index and 7) shl 3)) and 0xffL) != 254L
                ) {
                    // Growing or rehashing moves slots, so the free slot is looked up again.
                    growOrRehash()
                    index = findEmptySlot(probeHash)
                }
                size++
                val newControlBytes = this.controlBytes
                val slotGroup = index shr 3
                val word = newControlBytes[slotGroup]
                val slotShift = (index and 7) shl 3
                // Reusing a deleted slot leaves growthLeft unchanged; only an empty slot uses it
                // up.
                growthLeft -= if (((word shr slotShift) and 0xffL) == 128L) 1 else 0

                val currentCapacity = this.capacity
                val newWord = ((255L shl slotShift).inv() and word) or (pattern shl slotShift)
                newControlBytes[slotGroup] = newWord
                // Mirror the byte into the cloned group at the end of the table.
                newControlBytes[(((index - 7) and currentCapacity) + (currentCapacity and 7)) shr 3] = newWord
                return index
            }

            // Search the next group.
            probeSteps += 8
            // probeSteps grows by 8 per round, so groups start 8, 24, 48, … slots past the first.
            probeIndex = (probeIndex + probeSteps) and capacity
        }
    }

    // Returns the first empty or deleted slot along the probe sequence of [hash].
    private fun findEmptySlot(hash: Int): Int {
        val capacity = capacity
        var probeIndex = hash and capacity
        var probeSteps = 0
        while (true) {
            val controlBytes = controlBytes
            val groupIndex = probeIndex shr 3
            val shift = (probeIndex and 7) shl 3
            val group = ((controlBytes[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (controlBytes[groupIndex] ushr shift)
            // Keeps bytes with bit 7 set and bit 0 clear: 128 and 254 qualify, but the 255
            // sentinel does not.
            val emptyOrDeleted = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (emptyOrDeleted != 0L) {
                return (probeIndex + (emptyOrDeleted.countTrailingZeroBits() shr 3)) and capacity
            }
            probeSteps += 8
            probeIndex = (probeIndex + probeSteps) and capacity
        }
    }

    // Rehash in place while at most 25/32 of the slots are used, otherwise grow.
    private fun growOrRehash() {
        // For example, capacity 127 rehashes in place up to size 99, since 99 * 32 = 3168 ≤ 127 *
        // 25 = 3175. ULong keeps the products from overflowing Int.
        if (capacity > 8 &&
            size.toULong() * 32UL <= capacity.toULong() * 25UL
        ) {
            rehashInPlace()
        } else {
            resize(nextCapacity(capacity))
        }
    }

    /**
     * Probes exactly like findSlot but never claims a slot. Returns null both for an absent key
     * and for a key mapped to null.
     */
    fun remove(key: Long): Any? {
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hashByte = hash and 0x7f
        val capacity = capacity
        var probeIndex = (hash ushr 7) and capacity
        var probeSteps = 0
        var index = -1

        search@ while (true) {
            val controlBytes = controlBytes
            val groupIndex = probeIndex shr 3
            val shift = (probeIndex and 7) shl 3
            val group = ((controlBytes[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (controlBytes[groupIndex] ushr shift)
            val diff = (hashByte.toLong() * 0x0101010101010101L) xor group
            var matches = diff.inv() and (diff - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val candidate = ((matches.countTrailingZeroBits() shr 3) + probeIndex) and capacity
                if (keys[candidate] == key) {
                    index = candidate
                    break@search
                }
                matches = matches and (matches - 1L)
            }

            // An empty slot in this group means the key is not in the table.
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                break
            }
            probeSteps += 8
            probeIndex = (probeIndex + probeSteps) and capacity
        }
        return if (index >= 0) removeSlot(index) else null
    }

    /**
     * Marks [index] deleted rather than empty, so probe sequences through it still reach later
     * keys. The key stays in keys[index] and growthLeft is not increased.
     */
    private fun removeSlot(index: Int): Any? {
        size -= 1
        // Mark the slot as deleted, in the table and in its cloned group.
        val controlBytes = controlBytes
        val capacity = capacity
        val groupIndex = index shr 3
        val shift = (index and 7) shl 3
        val word = (controlBytes[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
        controlBytes[groupIndex] = word
        controlBytes[(((index - 7) and capacity) + (capacity and 7)) shr 3] = word

        val values = values
        val oldValue = values[index]
        values[index] = null
        return oldValue
    }

    // --------------------------------------------------------------- //
    // --------------------------- Misc. ----------------------------- //
    // --------------------------------------------------------------- //
    fun clear() {
        size = 0

        if (controlBytes !== EmptyControlBytes) {
            // -0x7f7f7f7f7f7f7f80L sets every byte to 128 (empty), which also wipes the sentinel
            // and the cloned bytes.
            controlBytes.fill(-0x7f7f7f7f7f7f7f80L)

            // Restore the end-of-table sentinel.
            val endGroup = capacity shr 3
            // For example, capacity 7 puts the sentinel in the top byte of word 0, at shift 56.
            val sentinel = 255L shl ((capacity and 7) shl 3)
            controlBytes[endGroup] = (controlBytes[endGroup] and sentinel.inv()) or sentinel
        }

        values.fill(null, 0, capacity)

        updateGrowthLeft()
    }

    private fun rehashInPlace() {
        val oldControlBytes = controlBytes
        val capacity = capacity
        val oldKeys = keys
        val oldValues = values

        // Number of 8-slot words covering the slots; for example, capacity 15 gives 2.
        val totalEvenCount = ((capacity + 7) shr 3)

        // Mark every full slot as deleted and every deleted slot as empty.
        var iterationIndex = 0
        repeat(totalEvenCount) {
            val aHigh = oldControlBytes[iterationIndex] and -0x7f7f7f7f7f7f7f80L
            // Per byte, a full byte (bit 7 clear) becomes 0xFF and masks to 254. An empty or
            // deleted byte becomes 0x7F + 1 = 0x80 and stays 128. No carry crosses a byte.
            oldControlBytes[iterationIndex] = 0xfefefefefefefefeuL.toLong() and (aHigh.inv() + (aHigh ushr 7))
            iterationIndex++
        }

        val finalIndex = oldControlBytes.lastIndex
        // Restore the end-of-table sentinel and refresh the cloned group.
        oldControlBytes[finalIndex - 1] =
            (oldControlBytes[finalIndex - 1] and 0xffffffffffffffL) or 0xff00000000000000uL.toLong()
        oldControlBytes[finalIndex] = oldControlBytes[0]

        iterationIndex = 0
        // Ok, actual rehashing: place every entry now marked as deleted.
        while (iterationIndex != capacity) {
            val statePos = iterationIndex shr 3
            val stateShift = (iterationIndex and 7) shl 3
            val state = (oldControlBytes[statePos] shr stateShift) and 0xFFL

            // Only 254 bytes are handled, since they mark entries not yet placed; 128 and already
            // re-placed full bytes are skipped.
            if (state == 128L || state != 254L) {
                iterationIndex++
                continue
            }

            val scrambled = oldKeys[iterationIndex].hashCode() * -862048943
            val hash = scrambled xor (scrambled shl 16)
            val probeHash = hash ushr 7
            val newProbedIndex = findEmptySlot(probeHash)
            // Slots are compared by probe group measured from probeOffset. If the old and new slot
            // share a group, the entry is already reachable where it is.
            val probeOffset = probeHash and capacity

            // Already in the right group: just mark the slot as full again.
            if (((newProbedIndex - probeOffset) and capacity) / 8 == ((iterationIndex - probeOffset) and capacity) / 8) {
                oldControlBytes[statePos] =
                    ((hash and 0x7f).toLong() shl stateShift) or ((255L shl stateShift).inv() and oldControlBytes[statePos])
                // After each control-byte write the cloned last word is rebuilt from word 0.
                // Setting the top byte's high bit keeps that byte from matching any hash byte.
                oldControlBytes[finalIndex] = (oldControlBytes[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                iterationIndex++
                continue
            }

            val probePos = newProbedIndex shr 3
            val probePosVal = oldControlBytes[probePos]
            val probeShift = (newProbedIndex and 7) shl 3
            // The target is either empty (128) or another entry still marked 254, since
            // findEmptySlot returns only those.
            if (((probePosVal shr probeShift) and 0xffL) == 128L) {
                // Move the entry into the empty target slot and free its old slot.
                oldControlBytes[probePos] =
                    ((hash and 0x7f).toLong() shl probeShift) or (probePosVal and (255L shl probeShift).inv())
                oldControlBytes[statePos] =
                    (oldControlBytes[statePos] and (255L shl stateShift).inv()) or (128L shl stateShift)
                oldKeys[newProbedIndex] = oldKeys[iterationIndex]
                oldKeys[iterationIndex] = 0L
                oldValues[newProbedIndex] = oldValues[iterationIndex]
                oldValues[iterationIndex] = null
            } else {
                // Swap with the entry waiting in the target slot and process this index again.
                oldControlBytes[probePos] =
                    ((hash and 0x7f).toLong() shl probeShift) or (probePosVal and (255L shl probeShift).inv())
                val newProbedIndexTemp = oldKeys[newProbedIndex]
                oldKeys[newProbedIndex] = oldKeys[iterationIndex]
                oldKeys[iterationIndex] = newProbedIndexTemp
                val currentIndexTmp = oldValues[newProbedIndex]
                oldValues[newProbedIndex] = oldValues[iterationIndex]
                oldValues[iterationIndex] = currentIndexTmp
                // The swapped-in entry now sits here, still marked 254, so this index is processed
                // again.
                iterationIndex--
            }
            oldControlBytes[finalIndex] = (oldControlBytes[0] and 0xffffffffffffffL) or Long.MIN_VALUE
            iterationIndex++
        }
        updateGrowthLeft()
    }

    private fun allocate(capacity: Int) {
        // Non-zero requests get at least 7 slots; 0 keeps the shared EmptyControlBytes and
        // zero-length arrays.
        val newCapacity = if (capacity > 0) maxOf(7, capacityFor(capacity)) else 0
        this.capacity = newCapacity
        initControlBytes(newCapacity)
        keys = LongArray(newCapacity)
        values = arrayOfNulls<Any>(newCapacity)
    }

    // --------------------------------------------------------------- //
    // ---------------- Internal control structures ------------------ //
    // --------------------------------------------------------------- //
    private fun initControlBytes(capacity: Int) {

        val controlBytes = if (capacity == 0) {
            EmptyControlBytes
        } else {
            // Covers the slots, the sentinel and 7 cloned bytes, rounded up to whole words. For
            // example, capacity 7 gives (22 and -8) shr 3 = 2 words, and capacity 15 gives 3.
            val result = LongArray(((capacity + 15) and 7.inv()) shr 3)
            result.fill(-0x7f7f7f7f7f7f7f80L)
            result
        }
        this.controlBytes = controlBytes

        // Write the end-of-table sentinel.
        val endGroup = capacity shr 3
        val sentinel = 255L shl ((capacity and 7) shl 3)
        controlBytes[endGroup] = (controlBytes[endGroup] and sentinel.inv()) or sentinel

        updateGrowthLeft()
    }

    // Recomputes [growthLeft] from the current capacity and size.
    private fun updateGrowthLeft() {
        growthLeft = maxLoad(slots()) - size
    }

    private fun resize(newCapacity: Int) {
        val oldControlBytes = controlBytes
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacity
        // allocate already set growthLeft from the unchanged size, so the loop below does not
        // adjust it.
        allocate(newCapacity)

        val newControlBytes = controlBytes
        val newKeys = keys
        val newValues = values
        val capacity = capacity
        // Reinsert every full slot of the old table.
        for (i in 0 until oldCapacity) {
            // Full bytes are below 128; empty, deleted and sentinel bytes are skipped.
            if (((oldControlBytes[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                val key = oldKeys[i]
                val scrambled = key.hashCode() * -862048943
                val hash = scrambled xor (scrambled shl 16)
                // The fresh table has no deleted slots or duplicate keys, so the first free slot
                // is taken without comparing keys.
                val index = findEmptySlot(hash ushr 7)
                val groupIndex = index shr 3
                val shift = (index and 7) shl 3
                val word = (newControlBytes[groupIndex] and (255L shl shift).inv()) or ((hash and 0x7f).toLong() shl shift)
                newControlBytes[groupIndex] = word
                newControlBytes[(((index - 7) and capacity) + (capacity and 7)) shr 3] = word
                newKeys[index] = key
                newValues[index] = oldValues[i]
            }
        }
    }
}
