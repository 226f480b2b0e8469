package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * A header that scrolls away with the list under it: [offset] (in pixels, 0 to [height]) is how far
 * it is pushed up. Scrolling the list up collapses the header before the list moves; scrolling down
 * expands it with what the list leaves over.
 */
class CollapsingHeaderState(val height: Float) : NestedScrollConnection {

    var offset: Float by mutableFloatStateOf(0f)
        private set

    /** Moves the header to [offset] at once, kept within its range. */
    suspend fun snapTo(offset: Float) {
        this.offset = offset.coerceIn(0f, height)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y >= 0f) return Offset.Zero
        return Offset(0f, -move(-available.y))
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y <= 0f) return Offset.Zero
        return Offset(0f, -move(-available.y))
    }

    /** Pushes the header up by [delta] (down when negative) and gives back how far it moved. */
    private fun move(delta: Float): Float {
        val old = offset
        offset = (old + delta).coerceIn(0f, height)
        return offset - old
    }
}

/** A header state for a header [height] high, remembered for the density it was made with. */
@Composable
fun rememberCollapsingHeaderState(height: Dp): CollapsingHeaderState {
    val heightPx = with(LocalDensity.current) { height.toPx() }
    return remember(heightPx) { CollapsingHeaderState(heightPx) }
}

/** Moves the content up by the header's offset, read at placement so scrolling doesn't recompose. */
fun Modifier.collapsingHeaderOffset(state: CollapsingHeaderState): Modifier =
    offset { IntOffset(0, -state.offset.roundToInt()) }
