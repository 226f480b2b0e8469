package com.peltador.android.features.you.youtab.composable.utility

/**
 * True when an item laid out at [offset] with [size] lies wholly between [viewportStart] and
 * [viewportEnd]; a partly scrolled-off item does not count.
 */
internal fun isInViewport(offset: Int, size: Int, viewportStart: Int, viewportEnd: Int): Boolean =
    offset >= viewportStart && offset + size <= viewportEnd
