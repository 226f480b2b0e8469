@file:JvmName("AsyncImages")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

// A bridge of the share sheet's lowered composables (see ShareSheetLowered.kt): a top-level function, so that
// its changed and default masks hold the lowered call's slots, with no receiver slot.
/** Coil's AsyncImage over an image request. */
@JvmName("asyncImage")
@Composable
fun shareSheetAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
) {
    AsyncImage(
        model, contentDescription, modifier, transform ?: AsyncImagePainter.DefaultTransform, onState, alignment,
        contentScale, alpha, colorFilter, filterQuality, clipToBounds,
    )
}
