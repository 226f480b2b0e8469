/*
 * Gives each see-all control a name and a tap label.
 */
package com.peltador.android.features.you.youtab.utility

enum class SeeAllElement(val elementName: String, val elementLabel: String) {
    CARET("caret", "taps-caret"),
    SEE_ALL("see-all", "taps-see-all")
}
