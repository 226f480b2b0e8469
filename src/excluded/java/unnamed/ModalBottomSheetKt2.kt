/*
 * Hosts modal bottom sheet content in a separate dialog wrapper driven from composition. The
 * wrapper is built once per view and density, and receives the caller's content through the
 * remembered composition context. The DisposableEffect shows it when it enters composition, and
 * WrapperDisposable dismisses it when it leaves. After each recomposition, SideEffect pushes the
 * current callback, properties, color and layout direction into the wrapper. Small helpers report
 * whether a color is dark and whether a window is secure.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.i
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

private fun randomId(): UUID {
    return UUID.randomUUID()
}

// Pushes the latest parameters to the dialog.
internal fun updateWrapper(
    wrapper: ModalBottomSheetDialogWrapper,
    onDismissRequest: () -> Unit,
    properties: SheetProperties,
    containerColor: Color,
    layoutDirection: LayoutDirection,
) {
    wrapper.i(onDismissRequest, properties, containerColor, layoutDirection)
}

private fun DisposableEffectScope.showAndDispose(wrapper: ModalBottomSheetDialogWrapper): DisposableEffectResult {
    wrapper.show()
    return WrapperDisposable(wrapper)
}

@Composable
internal fun ModalBottomSheetDialog(
    onDismissRequest: () -> Unit,
    containerColor: Color,
    properties: SheetProperties,
    sheetState: Animatable<Float, AnimationVector1D>,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // rememberUpdatedState lets content set once inside the remembered wrapper still draw the
    // latest lambda after each recomposition.
    val currentContent = rememberUpdatedState(content)
    // Saved so that after recreation the wrapper gets the same id rather than a new random one.
    val dialogId = rememberSaveable { randomId() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed only on view and density, so changes to the other arguments do not rebuild the
    // wrapper; they reach it through updateWrapper instead.
    val dialog = remember(view, density) {
        ModalBottomSheetDialogWrapper(
            onDismissRequest,
            properties,
            containerColor,
            view,
            layoutDirection,
            density,
            dialogId,
            sheetState,
            coroutineScope,
        ).apply {
            f(composition) {
                Box(
                    Modifier.semantics { this.i() },
                    contentAlignment = Alignment.Center,
                ) {
                    currentContent.value()
                }
            }
        }
    }

    // Keyed on the dialog, so a rebuilt wrapper first disposes and dismisses the old one, then
    // shows the new one.
    DisposableEffect(dialog) {
        showAndDispose(dialog)
    }

    SideEffect {
        updateWrapper(dialog, onDismissRequest, properties, containerColor, layoutDirection)
    }
}

/**
 * A color is considered dark if it is not transparent and its luminance is at most 0.5.
 */
internal fun isDarkColor(color: Color): Boolean {
    // Example: opaque black has luminance 0 and is dark, while white has luminance 1 and is not;
    // transparent is excluded even though its luminance is 0.
    return color != Color.Transparent && color.luminance() <= 0.5
}

// Whether the window hosting the view has FLAG_SECURE set.
internal fun isWindowSecure(view: View) = view.rootView.layoutParams.let {
    (it is WindowManager.LayoutParams) && it.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
}
