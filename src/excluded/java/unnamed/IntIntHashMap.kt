/*
 * Maps Int keys to Int values by open addressing. A key's hash yields a 7-bit tag and a start
 * slot, control bytes packed eight per long are scanned a word at a time for that tag, and each
 * candidate is confirmed against keys. Full slots have a control byte below 128, and equals,
 * hashCode and toString walk them in slot order.
 */
package unnamed

// One set bit in the lowest position of every byte.
private const val BITMASK_LSB = 72340172838076673L

// One set bit in the highest position of every byte.
private const val BITMASK_MSB = -9187201950435737472L

abstract class IntIntHashMap {

    @JvmField
    var mask = 0

    @JvmField
    var size = 0

    /**
     * One control byte per slot, eight per long, lowest byte first; findIndex also reads the word
     * after the current one, so an extra word must follow the slot words.
     */
    @JvmField
    var controlBytes: LongArray = EmptyMetadata.emptyGroup

    @JvmField
    var keys: IntArray = IntArrays.empty()

    @JvmField
    var values: IntArray = IntArrays.empty()


    operator fun contains(key: Int): Boolean {
        return findIndex(key) >= 0
    }

    /**
     * Returns the slot holding key, or -1. Each round checks eight slots, and probeStep grows by 8
     * per round, so offsets advance by 8, then 16, then 24 and so on.
     */
    fun findIndex(key: Int): Int {
        val m1 = key.hashCode() * -862048943
        val m2 = m1 xor (m1 shl 16)

        // The low 7 bits become the tag and the rest pick the starting slot: m2 = 511 gives tag
        // 127 and, with mask 15, offset 3.
        val tag = m2 and 127
        var offset = (m2 ushr 7) and (mask)
        var probeStep = 0

        while (true) {
            val metadata = controlBytes
            val c = offset shr 3
            val shift = (offset and 7) shl 3

            // Reads 8 control bytes starting at offset, taking the rest from the next word when unaligned.
            val probePart1 = metadata[c] ushr shift
            // The sign mask is zero when shift is 0, because Kotlin uses only six bits of a shift
            // count and shl 64 would act as shl 0. With offset 10, c = 1 and shift = 16, so the
            // word holds bytes 2..7 of word 1 followed by bytes 0..1 of word 2.
            val probePart2 = (metadata[c + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)

            val probeWord = probePart1 or probePart2

            val matchbits = (tag * BITMASK_LSB) xor probeWord
            // Sets the high bit of each byte where the control byte equals the tag, which xor
            // turned to zero; borrows can mark extra bytes, so every candidate is still checked
            // against keys.
            var matches = matchbits.inv() and (matchbits - BITMASK_LSB) and BITMASK_MSB

            while (matches != 0L) {
                // Trailing zeros divided by 8 give the byte position inside the probe word; adding
                // offset and masking wraps past the table end.
                val index = ((matches.countTrailingZeroBits() ushr 3) + offset) and (mask)
                if (keys[index] == key) {
                    return index
                }
                matches = matches and (matches - 1L)
            }

            // inv() shl 6 moves each byte's bit 1 under its high bit, so the search stops when
            // some byte has its high bit set and bit 1 clear; otherwise the key may lie further
            // along.
            val hasEmpty = (probeWord.inv() shl 6) and probeWord and BITMASK_MSB
            if (hasEmpty != 0L) {
                return -1
            } else {
                probeStep += 8
                offset = (offset + probeStep) and (mask)
            }
        }
    }

    operator fun get(key: Int): Int {
        val index = findIndex(key)
        index.takeIf { it >= 0 } ?: Errors.fail("Cannot find value for key $key")
        return values[index]
    }

    fun mask(): Int {
        return mask
    }

    fun getOrDefault(key: Int, default: Int) : Int {
        val index = findIndex(key)

        return if (index >= 0) {
            values[index]
        } else default
    }

    fun size(): Int {
        return size
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    /**
     * Checks sizes first, then looks up each full slot here with other.findIndex, so the two maps
     * may differ in capacity and slot layout.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntIntHashMap) return false

        if (other.size != size) {
            return false
        }

        val keys = keys
        val values = values
        val metadata = controlBytes

        for (i in 0 until metadata.size - 1) {
            // Read the metadata 8 bytes at a time.
            var slotMask = metadata[i]
            // Skip groups without any full slot.
            if (((slotMask.inv() shl 7) and slotMask and BITMASK_MSB) == BITMASK_MSB) {
                continue
            }

            // Gives 8 for each word before metadata.size - 2 and 7 for that word, the last one
            // scanned. With 3 words, word 0 covers slots 0..7 and word 1 covers slots 8..14.
            val bitCount = 8 - ((i - (metadata.size - 2)).inv() ushr 31)
            for (j in 0 until bitCount) {
                // A control byte below 128 marks a full slot, and the shift by 8 brings the next
                // byte down.
                if ((slotMask and 0xFFL) < 128L) {
                    val index = (i shl 3) + j
                    val key = keys[index]
                    val value = values[index]

                    val otherIndex = other.findIndex(key)
                    if (otherIndex < 0 || value != other.values[otherIndex]) {
                        return false
                    }
                }
                slotMask = slotMask shr 8
            }

            if (bitCount != 8) {
                break
            }
        }

        return true
    }

    /**
     * Sums key xor value over full slots; addition ignores order, so equal maps with different
     * slot layouts hash alike.
     */
    override fun hashCode(): Int {
        val keys = keys
        val values = values
        val metadata = controlBytes

        var result = 0
        for (i in 0 until metadata.size - 1) {
            // Read the metadata 8 bytes at a time.
            var slotMask = metadata[i]
            // Skip groups without any full slot.
            if (((slotMask.inv() shl 7) and slotMask and BITMASK_MSB) == BITMASK_MSB) {
                continue
            }

            val bitCount = 8 - ((i - (metadata.size - 2)).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((slotMask and 0xFFL) < 128L) {
                    val index = (i shl 3) + j
                    val key = keys[index]
                    val value = values[index]
                    result += key.hashCode() xor value.hashCode()
                }
                slotMask = slotMask shr 8
            }
            if (bitCount != 8) {
                break
            }
        }
        return result
    }

    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        return buildString {
            append('{')
            var index = 0
            // index counts printed entries so no separator follows the size-th one: entries 1=2
            // and 3=4 print as {1=2, 3=4}.
            forEachIndexed { key, value ->
                append(key)
                append("=")
                append(value)

                if (++index < size) {
                    append(", ")
                }
            }
            append('}')
        }
    }

    private inline fun forEachIndexed(action: (key: Int, value: Int) -> Unit) {
        val keys = keys
        val values = values
        val metadata = controlBytes

        for (i in 0 until metadata.size - 1) {
            // Read the metadata 8 bytes at a time.
            var slotMask = metadata[i]
            // Skip groups without any full slot.
            if (((slotMask.inv() shl 7) and slotMask and BITMASK_MSB) == BITMASK_MSB) {
                continue
            }

            val bitCount = 8 - ((i - (metadata.size - 2)).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((slotMask and 0xFFL) < 128L) {
                    val index = (i shl 3) + j
                    action(keys[index], values[index])
                }
                slotMask = slotMask shr 8
            }
            if (bitCount != 8) {
                break
            }
        }
    }
}
