package com.peltador.android.ribbon

/**
 * The ribbon's display flags that DestinationContent applies: whether a panel other than the
 * default loads only once visited, and whether the current panel scrolls its own page to the top.
 */
data class RibbonUiSettings(
    val isDeferredLoadingEnabled: Boolean = false,
    val isScrollToTopDelegated: Boolean = false,
)
