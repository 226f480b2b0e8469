package com.peltador.android.utils

/**
 * An enum whose stored or sent form is a raw string that can differ from the constant's name.
 */
interface RawValueProvider {
    fun rawValue(): String
}
