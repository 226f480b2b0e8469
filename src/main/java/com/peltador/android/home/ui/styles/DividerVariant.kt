/*
 * Picks a single or double divider line: only "doubleLine", in any letter case, gives DOUBLE_LINE,
 * and anything else, including null, gives SINGLE_LINE.
 */
package com.peltador.android.home.ui.styles

enum class DividerVariant {
    SINGLE_LINE, DOUBLE_LINE;

    companion object {
        fun parse(s: String?): DividerVariant {
            return if (s.equals("doubleLine", ignoreCase = true)) {
                DOUBLE_LINE
            } else {
                SINGLE_LINE
            }
        }
    }
}
