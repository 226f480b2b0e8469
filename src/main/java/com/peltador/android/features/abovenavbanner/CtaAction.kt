/*
 * Splits calls to action into link and button variants; both expose a label and optional
 * accessibility hint, readable without matching the variant.
 */
package com.peltador.android.features.abovenavbanner

sealed interface CtaAction {
    val label: String
    val accessibilityHint: String?

    data class Link(
        override val label: String,
        override val accessibilityHint: String?,
    ) : CtaAction

    data class Button(
        override val label: String,
        override val accessibilityHint: String?,
    ) : CtaAction
}
