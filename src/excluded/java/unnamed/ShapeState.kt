package unnamed

import androidx.compose.ui.graphics.Path

open class ShapeState(val style: ShapeStyle?, val renderer: TextLayoutRenderer?)
{
    /**
     * Returns the renderer's [Path] for the given size, or null when there is no renderer.
     */
    open fun buildPath(width: Int, height: Int): Path?
    {
        return renderer?.createPath(width, height)
    }

    /**
     * Needs a renderer, a non-default font weight and a ready renderer. The null check comes
     * first, so metrics() is never called on a null renderer.
     */
    open val isRenderable: Boolean
        get() = renderer != null &&
            renderer.metrics().fontWeight() != FontWeightUtils.Default && renderer.isReady()

    fun copy(
        style: ShapeStyle? = this.style,
        renderer: TextLayoutRenderer? = this.renderer
    ): ShapeState
    {
        // Always builds a base ShapeState, so copying a subclass instance loses the subclass type.
        return ShapeState(style, renderer)
    }

    companion object {
        // Default instance of [ShapeState] class.
        public val EMPTY: ShapeState = ShapeState(null, null)
    }

}
