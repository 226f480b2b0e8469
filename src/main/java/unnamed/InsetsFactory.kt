package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

/** Builds the window insets that screens pass down to their content. */
object InsetsFactory {
    /** The same inset, in pixels, on every side. */
    fun windowInsets(all: Int): WindowInsets = WindowInsets(all, all, all, all)

    /** No insets on any side. */
    fun empty(): WindowInsets = windowInsets(0)

    /** The larger of [first] and [second] on each side. */
    fun union(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)
}
