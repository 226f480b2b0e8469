/*
 * Pairs an alpha value with an animation spec in one immutable value.
 */
package unnamed

internal data class Fade(val alpha: Float, val animationSpec: AnimationSpec)
