package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter

/**
 * Coil's rememberAsyncImagePainter for the Java composables: its compiled name is mangled (the filter quality is a
 * value class), so Java code can't name it. The parameters stand in the same order, so the callers' changed and
 * default bits read the same.
 */
object AsyncImagePainters {
    @JvmStatic
    @JvmName("rememberAsyncImagePainter")
    @Composable
    fun rememberAsyncImagePainter(
        model: Any?,
        transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
        onState: ((AsyncImagePainter.State) -> Unit)? = null,
        contentScale: ContentScale = ContentScale.Fit,
        filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    ): AsyncImagePainter = coil3.compose.rememberAsyncImagePainter(model, transform, onState, contentScale, filterQuality)
}
