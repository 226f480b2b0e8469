/*
 * Lists item kinds, each giving through RawValueProvider a raw string identical to its constant
 * name.
 */
package com.peltador.android.follow.persistance

import com.peltador.android.utils.RawValueProvider

enum class ItemType(private val rawValue: String): RawValueProvider {
    ARTICLE("ARTICLE"),
    INTERACTIVE("INTERACTIVE"),
    COMMENTARY("COMMENTARY"),
    EXTERNAL("EXTERNAL"),
    AD("AD");

    override fun rawValue() = rawValue
}
