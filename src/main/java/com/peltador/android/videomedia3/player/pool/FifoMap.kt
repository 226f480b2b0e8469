/*
 * A map that keeps insertion order and drops its oldest entry whenever an insert pushes its size
 * above maxSize.
 */
package com.peltador.android.videomedia3.player.pool

class FifoMap<K, V>(private val maxSize: Int) :
    LinkedHashMap<K, V>(maxSize, 0.75f, false) {
    public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > maxSize
    }
}
