/*
 * Publishes a LazyRow wrapper as the static method lazyRow on the JVM class LazyRows, taking
 * LazyRow's parameters with the same defaults.
 */
@file:JvmName("LazyRows")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A bridge of the share sheet's lowered composables (see ShareSheetLowered.kt): a top-level function, so that
// its changed and default masks hold the lowered call's slots, with no receiver slot.
/** Foundation's LazyRow. */
@JvmName("lazyRow")
@Composable
fun shareSheetLazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal =
        if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: androidx.compose.foundation.OverscrollEffect? = androidx.compose.foundation.rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // The arguments go by position, so their order must stay that of LazyRow's own parameters, or
    // a value lands in the wrong slot. Defaults are evaluated here in the caller's composition, so
    // the remembered list state and overscroll effect belong to this call site. The arrangement
    // default follows reverseLayout: Start for a normal row, End for a reversed one.
    LazyRow(
        modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content,
    )
}
