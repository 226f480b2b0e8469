/*
 * Builds a string-keyed map from key/value pairs and deep-merges it with other such maps.
 * Construction flattens nested instances into plain maps, and merge folds each override onto the
 * running result in order, so later overrides win. Equality and hashing use the resulting map.
 */
package com.peltador.android.eventtracker.model

open class Mappable internal constructor(vararg pairs: Pair<String, Any?>) {

    // Nested Mappables are flattened to their maps; null values and empty maps are dropped.
    @Suppress("UNCHECKED_CAST")
    val values: Map<String, Any> = pairs.toMap()
            .mapValues { if (it.value is Mappable) (it.value as Mappable).values else it.value }
            .filterValues { it != null && (it !is Map<*, *> || it.isNotEmpty()) } as Map<String, Any>

    /**
     * A key found in only one map is kept as it is; a shared key whose two values are both maps
     * merges recursively, otherwise the second value wins. Example: {a={x=1,y=2}, b=1} with
     * {a={y=3}, c=2} gives {a={x=1,y=3}, b=1, c=2}.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deepMerge(map1: Map<String, Any>, map2: Map<String, Any>): Map<String, Any> {
        val pairs = (map1.keys intersect map2.keys)
                .map { key ->
                    val value1 = map1.getValue(key)
                    val value2 = map2.getValue(key)
                    key to if (value1 is Map<*, *> && value2 is Map<*, *>)
                        deepMerge(value1 as Map<String, Any>, value2 as Map<String, Any>)
                    else
                        value2
                }
        val map = pairs.toMap()

        return map1 + map2 + map
    }

    fun merge(vararg overrides: Mappable): Map<String, Any> {
        return overrides.fold(values) { merged, override -> deepMerge(merged, override.values) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares concrete classes, so two different subclasses holding the same map are not
        // equal.
        if (javaClass != other?.javaClass) return false
        other as Mappable
        return values == other.values
    }

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()
}
