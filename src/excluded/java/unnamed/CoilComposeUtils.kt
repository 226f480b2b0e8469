/*
 * Connects Coil image loading to Compose. Image data becomes an ImageRequest that is remembered
 * per composition, optionally with a processor chosen from the content scale, and coroutine
 * dispatchers are picked to run immediately on the main thread where possible. Painter state
 * changes are either routed to optional callbacks or rebuilt with substitute painters, and Compose
 * constraints and ContentScale values are converted into Coil sizes and scales.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object CoilComposeUtils {
    // Falls back to Unconfined where the main dispatcher or its immediate variant is unavailable.
    @JvmField
    val immediateDispatcher: CoroutineDispatcher = try {
        val mainDispatcher = Dispatchers.Main
        val immediate = mainDispatcher.immediate
        // The result is discarded. The call only probes the dispatcher, so a missing main
        // dispatcher throws here inside the try rather than at first use.
        immediate.isDispatchNeeded(EmptyCoroutineContext)
        immediate
    } catch (e: Throwable) {
        Dispatchers.Unconfined
    }

    @JvmStatic
    @Composable
    fun requestOf(data: Any?): ImageRequest {
        // A ready ImageRequest is returned as is and not remembered.
        if (data is ImageRequest) return data
        val context = LocalContext.current
        // Keyed on context and data, so recomposition reuses the same request until either one
        // changes by equality.
        return remember(context, data) {
            ImageRequest.Builder(context).data(data).build()
        }
    }

    @JvmStatic
    @Composable
    fun requestOfWithSizeResolver(data: Any?, contentScale: ContentScale): ImageRequest {
        // A request that already defines a processor is returned untouched, so the caller's
        // processor is never replaced.
        if (data is ImageRequest && data.definedOptions().processor() != null) return data

        // Unscaled content always gets DEFAULT_PROCESSOR. Any other ContentScale takes the result
        // of rememberProcessor, which then also serves as a remember key below.
        val processor = if (contentScale == ContentScale.unscaled()) Processor.DEFAULT_PROCESSOR else rememberProcessor()

        if (data is ImageRequest) {
            return remember(data, processor) {
                data.newBuilder().processor(processor).build()
            }
        }

        val context = LocalContext.current
        return remember(context, data, processor) {
            ImageRequest.Builder(context).data(data).processor(processor).build()
        }
    }

    @JvmStatic
    @Composable
    fun rememberImmediateCoroutineScope(): CoroutineScope {
        val scope = rememberCoroutineScope()
        val isPreview = LocalInspectionMode.current
        // In inspection mode the dispatcher is replaced with Unconfined; otherwise it is replaced
        // with the immediate form of the scope's own dispatcher. The rest of the context,
        // including its Job, is kept, so these coroutines are cancelled along with the composition
        // scope.
        return remember(scope, isPreview) {
            val contextWithDispatcher =
                if (isPreview) {
                    scope.coroutineContext + Dispatchers.Unconfined
                } else {
                    val baseContext = scope.coroutineContext
                    baseContext + immediateDispatcherOf(baseContext)
                }
            CoroutineScope(contextWithDispatcher)
        }
    }

    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun immediateDispatcherOf(context: CoroutineContext): CoroutineDispatcher {
        // A main dispatcher yields its immediate variant, whose getter may throw
        // UnsupportedOperationException. That case, a non-main dispatcher, or no dispatcher at all
        // falls through to the shared immediateDispatcher.
        val dispatcher = context[CoroutineDispatcher.Key]
        if (dispatcher is MainCoroutineDispatcher) {
            try {
                return dispatcher.immediate
            } catch (e: UnsupportedOperationException) {
                // Do nothing
            }
        }
        return immediateDispatcher
    }

    @JvmStatic
    @Composable
    fun rememberAsyncImageState(data: Any?, imageLoader: coil3.e): MappedImageKey {
        val platformContext = ImageLocals.previewHandler().current
        return MappedImageKey(data, platformContext, imageLoader)
    }

    @JvmStatic
    fun coerceWidth(constraints: Constraints, scaleFactor: Float): Float {
        // Clamps into the width bounds. For example, min 0 and max 100 turn 150 into 100 and leave
        // 40 unchanged; coerceHeight works the same way.
        return scaleFactor.coerceIn(constraints.minWidth.toFloat(), constraints.maxWidth.toFloat())
    }

    @JvmStatic
    fun coerceHeight(constraints: Constraints, scaleFactor: Float): Float {
        return scaleFactor.coerceIn(constraints.minHeight.toFloat(), constraints.maxHeight.toFloat())
    }

    @JvmStatic
    fun combineStateCallbacks(
        onLoading: ((AsyncImagePainter.c) -> Unit)?,
        onSuccess: ((AsyncImagePainter.c) -> Unit)?,
        onError: ((AsyncImagePainter.c) -> Unit)?
    ): ((AsyncImagePainter.c) -> Unit)? {
        if (onLoading == null && onSuccess == null && onError == null) return null
        return { input -> dispatchState(onLoading, onSuccess, onError, input) }
    }

    @JvmStatic
    fun dispatchState(
        onLoading: ((AsyncImagePainter.c) -> Unit)?,
        onSuccess: ((AsyncImagePainter.c) -> Unit)?,
        onError: ((AsyncImagePainter.c) -> Unit)?,
        state: AsyncImagePainter.c
    ) {
        // Three variants each go to their own callback, which is skipped when null.
        // AsyncImagePainter.c.a calls nothing.
        when (state) {
            is AsyncImagePainter.c.c_2 -> onLoading?.invoke(state)
            is AsyncImagePainter.c.d -> onSuccess?.invoke(state)
            is AsyncImagePainter.c.b -> onError?.invoke(state)
            is AsyncImagePainter.c.a -> {
                // Do nothing
            }
        }
    }

    @JvmStatic
    fun painterStateCallbacks(
        loadingPlaceholder: Painter?,
        errorPainter: Painter?,
        fallbackPainter: Painter?
    ): (AsyncImagePainter.c) -> AsyncImagePainter.c {
        if (loadingPlaceholder == null && errorPainter == null && fallbackPainter == null) {
            return AsyncImagePainter.B.a()
        }
        // Fallback and error are passed in swapped order relative to this method's parameters,
        // matching the parameter order of selectPainter.
        return { state -> selectPainter(loadingPlaceholder, fallbackPainter, errorPainter, state) }
    }

    @JvmStatic
    fun selectPainter(
        loadingPlaceholder: Painter?,
        fallbackPainter: Painter?,
        errorPainter: Painter?,
        state: AsyncImagePainter.c
    ): AsyncImagePainter.c {
        // The variant sent to onLoading is rebuilt with the placeholder. The variant sent to
        // onError takes the fallback painter when state.d().a() is a NullRequestDataException, and
        // the error painter otherwise. A null painter, or any other variant, leaves the state
        // unchanged.
        return when (state) {
            is AsyncImagePainter.c.c_2 -> loadingPlaceholder?.let { state.b(it) } ?: state
            is AsyncImagePainter.c.b -> {
                if (state.d().a() is NullRequestDataException) {
                    fallbackPainter?.let { state.c(it) } ?: state
                } else {
                    errorPainter?.let { state.c(it) } ?: state
                }
            }

            else -> state
        }
    }

    @JvmStatic
    fun withContentDescription(modifier: androidx.compose.ui.b, contentDescription: String?): androidx.compose.ui.b {
        if (contentDescription != null) {
            return SemanticsModifiers.semantics(modifier) {
                applyContentDescription(contentDescription, it)
            }
        }
        return modifier
    }

    @JvmStatic
    fun applyContentDescription(contentDescription: String, receiver: SemanticsReceiver) {
        SemanticsPropertiesKt.e0(receiver, contentDescription)
        SemanticsPropertiesKt.s0(receiver, Interaction.Companion.image())
    }

    @JvmStatic
    fun toScale(contentScale: ContentScale): Scale {
        return when (contentScale) {
            ContentScale.fit(), ContentScale.fitInside() -> Scale.FIT
            else -> Scale.FILL
        }
    }

    @JvmStatic
    fun toSizeFrom(constraints: Constraints): Size3 {
        return Size3(toScaleSize(constraints.maxHeight), toScaleSize(constraints.maxWidth))
    }

    @JvmStatic
    fun toScaleSize(i: Int): Dimension =
        when (i) {
            // Int.MAX_VALUE becomes Undefined; any other value, such as 300, is wrapped as a pixel
            // dimension of 300.
            Int.MAX_VALUE -> Dimension.Undefined
            else -> Dimension.Pixels.box(PixelDimensions.of(i))
        }

    @JvmStatic
    fun Size.toPixelSize(): Long = Size2.of(height.roundToInt(), width.roundToInt())
}
