package com.peltador.android.statsig

/**
 * One parameter of a Statsig parameter store as shown in the developer settings: its key, the
 * type it is declared with, its current value as text and whether the store allocates the key.
 */
data class ParameterMetadata(
    val name: String,
    val valueType: ValueType,
    val value: String,
    val isAllocated: Boolean,
) {
    enum class ValueType {
        Boolean,
        Number,
        String,
        Object,
        Array,
    }
}
