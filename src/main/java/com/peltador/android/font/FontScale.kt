/*
 * Defines four font size choices, each carrying a multiplier; Default is 1.
 */
package com.peltador.android.font

enum class FontScale(val scale: Float) {
    Small(.85f),
    Default(1f),
    Large(1.15f),
    Largest(1.3f)
}
