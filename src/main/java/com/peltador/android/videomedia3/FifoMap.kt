/*
 * LinkedHashMap kept in insertion order that drops its oldest entry once size exceeds maxSize, so
 * putting a third key with maxSize 2 evicts the first.
 */
package com.peltador.android.videomedia3

import java.util.LinkedHashMap

class FifoMap<K, V>(
    private val maxSize: Int
) : LinkedHashMap<K, V>(maxSize, 0.75f, false) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > maxSize
    }
}
