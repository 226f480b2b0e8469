package com.peltador.android.follow.persistance

import com.peltador.android.utils.RawValueProvider

import type.Tone

enum class ItemTone(private val rawValue: String): RawValueProvider {
    UNDEFINED("UNDEFINED"),
    NEWS("NEWS"),
    FEATURE("FEATURE"),
    OPINION("OPINION"),
    INFORMAL("INFORMAL");

    override fun rawValue() = rawValue

    companion object {
        fun fromTone(tone: Tone): ItemTone {
            // NO_TONE_SET and UNKNOWN__ both become UNDEFINED; any other Tone raw value must match
            // an ItemTone constant name, or valueOf throws IllegalArgumentException.
            return if(tone == Tone.NO_TONE_SET || tone == Tone.UNKNOWN__) {
                UNDEFINED
            }else {
                ItemTone.valueOf(tone.rawValue)
            }
        }
    }
}
