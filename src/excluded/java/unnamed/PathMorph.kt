/*
 * Bundles a start path, an end path and an easing, with empty paths and a default easing when none
 * are given.
 */
package unnamed

import androidx.compose.animation.core.Easing

import androidx.compose.ui.graphics.Path

class PathMorph(
    val startPath: Path = Path(),
    val easing: Easing = EasingDefaults.defaultEasing,
    val endPath: Path = Path(),
)
