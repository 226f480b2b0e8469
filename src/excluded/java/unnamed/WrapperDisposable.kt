/*
 * Disposal result that dismisses the wrapped dialog and then calls its e method when the effect
 * leaves composition.
 */
package unnamed

import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.runtime.DisposableEffectResult

internal class WrapperDisposable(
    val wrapper: ModalBottomSheetDialogWrapper,
) : DisposableEffectResult {
    override fun dispose() {
        wrapper.dismiss()
        wrapper.e()
    }
}
