/*
 * Stores one composable lambda that shows the text "Next"; the getter returns that same instance.
 */
package androidx.compose.ui.tooling.preview

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsPreviewActivityKt {
    val previewLambda: @Composable () -> Unit = { Text("Next") }

    fun getLambda1(): @Composable () -> Unit {
        return previewLambda
    }
}
