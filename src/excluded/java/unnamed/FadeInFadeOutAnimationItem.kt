/*
 * Pairs a key, which may be null, with its fade-in/fade-out transition.
 */
package unnamed

data class FadeInFadeOutAnimationItem(
    val key: Any?,
    val transition: FadeInFadeOutTransition
)
