package unnamed

// High bit of each of the eight bytes in a metadata group.
private const val MASK = -0x7f7f7f7f7f7f7f80L

/**
 * A set of primitive floats kept in an open-addressing hash table with one
 * metadata byte per slot.
 */
sealed class FloatSet {
    // Metadata bytes, eight slots packed into each Long.
    @JvmField var controlBytes: LongArray = EmptyMetadata.empty

    // Used as the mask when probing slots.
    @JvmField var capacityMask: Int = 0

    // Number of elements in the set.
    @JvmField var size: Int = 0

    // Slot values, indexed in step with the metadata bytes.
    @JvmField var elements: FloatArray = emptyFloatArray()

    val capacity: Int
        get() = capacityMask

    operator fun contains(value: Float): Boolean {
        // The low seven bits of hash are stored as the slot signature and the bits above pick the
        // first slot. For example, hash 0x1234 gives signature 0x34 and start offset 36 and mask.
        val scrambled = value.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hash2 = hash and 0x7f
        val mask = capacityMask
        var probeOffset = (hash ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = controlBytes
            // Read eight metadata bytes starting at a possibly unaligned slot.
            val slotIndex = probeOffset shr 3
            // Offset 11 gives slotIndex 1 and shift 24, reading bytes 3..7 of one Long and 0..2 of
            // the next. The sign mask zeroes the upper part at shift 0, since a Long shifted left
            // by 64 is shifted by 0. This needs a Long after slotIndex.
            val slotShift = (probeOffset and 7) shl 3
            val signatures = ((metadata[slotIndex + 1] shl (64 - slotShift)) and (-slotShift.toLong() shr 63)) or
                (metadata[slotIndex] ushr slotShift)
            // Bytes equal to hash2 get their high bit set.
            val equalitiesBase = signatures xor (hash2 * 0x0101010101010101L)
            // A set high bit marks only a candidate match; the element comparison confirms it.
            var equalities = equalitiesBase.inv() and (equalitiesBase - 0x0101010101010101L) and MASK
            while (equalities != 0L) {
                // Find the actual value to compare against.
                val index = ((equalities.countTrailingZeroBits() shr 3) + probeOffset) and capacityMask
                // If a matching value was found in this group we can stop
                if (elements[index] == value) {
                    return true
                }
                // Clear the lowest bit
                equalities = equalities and (equalities - 1L)
            }
            // If the group contains any empty slots, probing should stop.
            if ((signatures and (signatures.inv() shl 6) and MASK) != 0L) {
                return false
            }
            // Steps grow by 8 each round, so offsets from 0 run 8, 24, 48.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    fun joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
    ): String {
        val builder = StringBuilder()
        builder.append(prefix)
        val elements = elements
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        var count = 0
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups with no full slot.
            if (((slot.inv() shl 7) and slot and MASK) != MASK) {
                // Only seven slots of the last group are scanned.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A byte below 0x80 marks a full slot.
                    if ((slot and 0xFFL) < 0x80L) {
                        val element = elements[(i shl 3) + j]
                        // The limit is checked before appending, so limit 2 over three elements
                        // gives "a, b..." without postfix; -1 never matches.
                        if (count == limit) {
                            builder.append(truncated)
                            return builder.toString()
                        }
                        if (count != 0) {
                            builder.append(separator)
                        }
                        builder.append(element)
                        ++count
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }
        builder.append(postfix)
        return builder.toString()
    }

    override fun toString(): String {
        return joinToString(prefix = "[", postfix = "]")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is FloatSet) {
            if (other.size != size) {
                return false
            }
            val elements = elements
            val metadata = controlBytes
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and MASK) != MASK) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // With equal sizes, finding every element of this set in other is enough.
                        if ((slot and 0xFFL) < 0x80L && elements[(i shl 3) + j] !in other) {
                            return false
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        break
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * A sum ignores slot order, so equal sets with different layouts hash alike.
     */
    override fun hashCode(): Int {
        var hash = 0
        val elements = elements
        val metadata = controlBytes
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and MASK) != MASK) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        hash += elements[(i shl 3) + j].hashCode()
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }
        return hash
    }
}
