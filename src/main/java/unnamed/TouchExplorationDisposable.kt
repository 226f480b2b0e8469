/*
 * Removes the given touch exploration listener from its AccessibilityManager when the owning
 * DisposableEffect is disposed.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult

class TouchExplorationDisposable(
    private val am: AccessibilityManager,
    private val listener: AccessibilityManager.TouchExplorationStateChangeListener
) : DisposableEffectResult {

    override fun dispose() {
        am.removeTouchExplorationStateChangeListener(listener)
    }
}
