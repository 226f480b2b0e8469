/*
 * Draws a border around the content along the shape's outline, painted with the brush. Changing
 * width, brush or shape marks the cached drawing stale. Shape changes also refresh semantics. The
 * cache block picks a stroke width and chooses a drawing path by outline type. Generic outlines
 * are rendered once into an offscreen bitmap kept in the border cache and reused. Rounded outlines
 * are drawn directly or through a cached path, and rectangles go to drawRectBorder.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.semantics.shape
import kotlin.math.ceil
import kotlin.math.min

/**
 * Draws a border of [width] around its content, following [shape] and painted with [brush].
 */
internal class BorderModifierNode(
    initialWidth: Dp,
    initialBrush: Brush,
    initialShape: Shape,
) : DelegatingNode(),
    SemanticsModifierNode {
    /**
     * Off, so the node is not redrawn on every update; the setters below invalidate only when a
     * value actually changes.
     */
    override val shouldAutoInvalidate: Boolean = false

    override val isImportantForBounds: Boolean = false

    // Caches
    private var cache: BorderCache? = null

    var width: Dp = initialWidth
        set(value) {
            // Setting an equal value is ignored, so it does not rebuild the cached drawing.
            if (field != value) {
                field = value
                delegate.invalidateDrawCache()
            }
        }

    var brush: Brush = initialBrush
        set(value) {
            if (field != value) {
                field = value
                delegate.invalidateDrawCache()
            }
        }

    var shape: Shape = initialShape
        set(value) {
            if (field != value) {
                field = value
                delegate.invalidateDrawCache()
                // The shape is also published to semantics, so it must be refreshed there as well
                // as in the drawing.
                invalidateSemantics()
            }
        }

    /**
     * The cache block reruns when the size changes, when state read inside it changes, or after
     * invalidateDrawCache; what it builds is kept between frames.
     */
    private val delegate =
        delegate(
            CacheDrawModifierNode {
                // A negative width or an area with a zero side draws only the content.
                if (width.toPx() >= 0f && size.minDimension > 0f) {
                    // A hairline is one pixel; other widths round up and are capped at half the
                    // smaller side. For example, 2.3px on a 4x10 area gives min(3, 2) = 2.
                    val strokeWidthPx =
                        min(
                            if (width == Dp.Hairline) 1f else ceil(width.toPx()),
                            ceil(size.minDimension / 2f),
                        )
                    val halfStroke = strokeWidthPx / 2f
                    val topLeft = Offset(halfStroke, halfStroke)
                    // The stroke is centred on its rectangle, so insetting by half the stroke
                    // keeps it inside the bounds: a 100x50 area with stroke 4 gives topLeft (2,2)
                    // and size 96x46.
                    val borderSize = Size(size.width - strokeWidthPx, size.height - strokeWidthPx)
                    // The stroke is wider than half the smallest side, so the whole area is filled
                    val fillArea = (strokeWidthPx * 2f) > size.minDimension

                    when (val outline = shape.createOutline(size, layoutDirection, this)) {
                        is Outline.Generic -> drawGenericBorder(brush, outline, fillArea, strokeWidthPx)
                        is Outline.Rounded ->
                            drawRoundRectBorder(brush, outline, topLeft, borderSize, fillArea, strokeWidthPx)
                        is Outline.Rectangle -> drawRectBorder(brush, topLeft, borderSize, fillArea, strokeWidthPx)
                    }
                } else {
                    drawContentWithoutBorder()
                }
            },
        )

    /**
     * Returns a draw result that draws the content and then the border of an arbitrary path, using
     * a bitmap cached across calls.
     */
    private fun CacheDrawScope.drawGenericBorder(
        brush: Brush,
        outline: Outline.Generic,
        fillArea: Boolean,
        strokeWidth: Float,
    ): DrawResult {
        // When the stroke would cover the whole shape, filling the path is enough.
        if (fillArea) {
            return onDrawWithContent {
                drawContent()
                drawPath(outline.path, brush)
            }
        }

        // A solid color only needs an alpha mask, tinted with the opaque color when drawn
        val config: ImageBitmapConfig
        val colorFilter: ColorFilter?
        if (brush is SolidColor) {
            config = ImageBitmapConfig.Alpha8
            // The brush's alpha already lands in the mask when it is drawn, so the tint is opaque
            // to avoid applying alpha twice.
            colorFilter = ColorFilter.tint(brush.value.copy(alpha = 1f))
        } else {
            config = ImageBitmapConfig.Argb8888
            colorFilter = null
        }

        val pathBounds = outline.path.getBounds()
        if (cache == null) {
            cache = BorderCache()
        }
        // Everything inside the bounds except the outline itself
        val pathClip = cache!!.obtainPath()
        pathClip.reset()
        pathClip.addRect(pathBounds)
        // The area outside the outline is used below to erase the outer half of the stroke.
        pathClip.op(pathClip, outline.path, PathOperation.Difference)

        val cacheImageBitmap: ImageBitmap
        // Rounded up so no fractional edge is lost: a bounds width of 10.2 gives 11.
        val pathBoundsSize =
            IntSize(
                ceil(pathBounds.right - pathBounds.left).toInt(),
                ceil(pathBounds.bottom - pathBounds.top).toInt(),
            )
        val borderCache = cache!!
        var imageBitmap = borderCache.imageBitmap
        var canvas = borderCache.canvas
        // An ARGB bitmap can hold either kind of content, so it can be reused for a solid colour.
        // An Alpha8 bitmap is reused only while the config stays Alpha8.
        val compatibleConfig =
            imageBitmap?.config == ImageBitmapConfig.Argb8888 || config == imageBitmap?.config
        // A new bitmap and canvas are made when none exist, when the node outgrew the old bitmap,
        // or when the config is incompatible; otherwise both are reused.
        if (imageBitmap == null ||
            canvas == null ||
            size.width > imageBitmap.width ||
            size.height > imageBitmap.height ||
            !compatibleConfig
        ) {
            imageBitmap = ImageBitmap(pathBoundsSize.width, pathBoundsSize.height, config)
            borderCache.imageBitmap = imageBitmap
            canvas = Canvas(imageBitmap)
            borderCache.canvas = canvas
        }
        var drawScope = borderCache.canvasDrawScope
        if (drawScope == null) {
            drawScope = CanvasDrawScope()
            borderCache.canvasDrawScope = drawScope
        }
        val drawSize = pathBoundsSize.toSize()
        drawScope.draw(this, layoutDirection, canvas, drawSize) {
            // Clear what was left in the reused bitmap
            drawRect(color = Color.Black, size = drawSize, blendMode = BlendMode.Clear)
            translate(-pathBounds.left, -pathBounds.top) {
                // The stroke is centred on the path and its outer half is erased next, so it is
                // doubled to leave strokeWidth inside: a stroke of 3 draws 6 and keeps 3.
                drawPath(path = outline.path, brush = brush, style = Stroke(strokeWidth * 2f))
                // Scale the clip up slightly so the stroke's anti-aliased outer edge is cleared as well
                val scaleX = (size.width + 1f) / size.width
                // For a height of 40 this is 41/40 = 1.025.
                val scaleY = (size.height + 1f) / size.height
                scale(scaleX, scaleY) {
                    drawPath(path = pathClip, brush = brush, blendMode = BlendMode.Clear)
                }
            }
        }
        // Hints that the bitmap is about to be drawn, so it can be readied before the first frame.
        imageBitmap.prepareToDraw()
        cacheImageBitmap = imageBitmap

        return onDrawWithContent {
            drawContent()
            translate(pathBounds.left, pathBounds.top) {
                // srcSize limits the copy to the bounds area, because a reused bitmap may be
                // larger.
                drawImage(cacheImageBitmap, srcSize = pathBoundsSize, colorFilter = colorFilter)
            }
        }
    }

    /**
     * Draws a rounded border. When all corners share one radius, it draws with round-rect calls.
     * Otherwise it builds a path in the reusable cache.
     */
    private fun CacheDrawScope.drawRoundRectBorder(
        brush: Brush,
        outline: Outline.Rounded,
        topLeft: Offset,
        borderSize: Size,
        fillArea: Boolean,
        strokeWidth: Float,
    ): DrawResult {
        // Only the top-left radius is read, which holds for every corner only when the round rect
        // is simple.
        if (outline.roundRect.isSimple) {
            val cornerRadius = outline.roundRect.topLeftCornerRadius
            val borderStroke = Stroke(strokeWidth)
            val halfStroke = strokeWidth / 2f
            return onDrawWithContent {
                drawContent()
                if (fillArea) {
                    // The stroke covers the whole shape, so the rounded shape is filled.
                    drawRoundRect(brush, cornerRadius = cornerRadius)
                } else if (cornerRadius.x < halfStroke) {
                    // Corners are tighter than the stroke: fill the shape and cut out its inside
                    clipRect(
                        strokeWidth,
                        strokeWidth,
                        size.width - strokeWidth,
                        size.height - strokeWidth,
                        ClipOp.Difference,
                    ) {
                        drawRoundRect(brush, cornerRadius = cornerRadius)
                    }
                } else {
                    // The radius shrinks by half the stroke so that the stroke's outer edge meets
                    // the outline: radius 10 with stroke 4 gives 8.
                    drawRoundRect(
                        brush,
                        topLeft,
                        borderSize,
                        cornerRadius.shrink(halfStroke),
                        style = borderStroke,
                    )
                }
            }
        }

        if (cache == null) {
            cache = BorderCache()
        }
        // Corners of different radii are drawn as one path built into the cache's reusable path
        // object.
        val borderPath = createRoundRectPath(cache!!.obtainPath(), outline.roundRect, strokeWidth, fillArea)
        return onDrawWithContent {
            drawContent()
            drawPath(borderPath, brush)
        }
    }

    /**
     * Reports the current shape as the node's semantic shape.
     */
    override fun SemanticsPropertyReceiver.applySemantics() {
        shape = this@BorderModifierNode.shape
    }
}
