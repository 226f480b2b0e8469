/*
 * Headline text is either one string or a period message joined to the headline by a single space.
 */
package com.peltador.android.growthui.fullscreensaletakeover

sealed interface Headline {

    public val text: String

    data class WithPeriodMessage(
        val periodMessage: String,
        val headline: String,
    ) : Headline {
        override val text: String
            get() = "$periodMessage $headline"
    }

    data class Single(
        override val text: String,
    ) : Headline
}
