package com.peltador.piano

/**
 * The design system's spacing steps on an 8 dp grid: spacing_N is N times 8 dp.
 */
@Suppress("ktlint:standard:filename", "EnumEntryName")
enum class PianoSpacing(val inDp: Int) {
    spacing_0_5(4),
    spacing_2(16),
    spacing_3(24),
    spacing_8(64),
    ;
}
