/*
 * Insertion-ordered map with string keys that can be filled from pairs when it is built.
 */
package com.seldalio.iterate.model

class StringToAnyMap() : LinkedHashMap<String, Any>() {
    /**
     * Pairs go in order, and a repeated key keeps its last value but its first position.
     */
    public constructor(vararg pairs: Pair<String, Any>) : this() {
        putAll(pairs)
    }
}
