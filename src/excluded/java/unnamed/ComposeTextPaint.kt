/*
 * Wraps a text paint so that colors, gradient brushes, draw styles, shadows, decorations and blend
 * mode are written to it only when they differ from the last values applied. Each apply method
 * compares its argument with a cached field and touches the paint only on a change. A solid color
 * and a gradient shader take turns: applying a color clears the shader cache, and applying a
 * gradient forgets the cached color. Stroke settings, blend mode and shaders go through a wrapper
 * that is created on first use and then reused.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

/**
 * [TextPaint] that remembers the last applied color, brush, draw style, shadow, text decoration
 * and blend mode, and only updates the paint when one of them changes.
 */
internal class ComposeTextPaint(flags: Int, density: Float) : TextPaint(flags) {
    private var blendMode = DrawDefaults.defaultBlendMode()
    private var nativePaint: PaintWrapper? = null
    /**
     * Null means no color is cached, so the next applyColor always writes; a gradient brush sets
     * it back to null.
     */
    private var lastColor: ColorValue? = null
    private var brush: BrushFactory? = null
    /**
     * Derived state that builds the shader from the cached brush and size.
     */
    private var shaderState: State4? = null
    private var shaderSize: Size2? = null
    private var drawStyle: ObjectBase? = null
    /**
     * Starting at the none values means a first call that passes none changes nothing on the
     * paint.
     */
    private var shadow: TextShadow? = TextShadow.none()
    private var textDecoration: TextLineDecoration? = TextLineDecoration.none()

    fun resetShaders() {
        shaderState = null
        brush = null
        shaderSize = null
        // Clearing the paint's own shader lets a plain color draw again, and it forces the next
        // gradient to rebuild its state.
        shader = null
    }

    init {
        this.density = density
    }

    fun setBlendMode(blendMode: Int) {
        // The native paint is updated and the cached mode replaced only when this check against
        // the cached mode returns false.
        if (!androidx.compose.ui.graphics.e.E(blendMode, this.blendMode)) {
            getNativePaint().setBlendMode(blendMode)
            this.blendMode = blendMode
        }
    }

    fun applyColor(color: Long) {
        if (lastColor == null || !ColorValue.equalsPacked(lastColor!!.getPackedValue(), color)) {
            if (color != 0x10L) { // the packed value 0x10 is never applied
                lastColor = ColorValue.box(color)
                super.setColor(ColorParser.toArgb(color))
                // A new color replaces any gradient, so the cached brush, size and shader are
                // dropped.
                resetShaders()
            }
        }
    }

    fun applyBrush(value: BrushFactory?, size: Long, alpha: Float) {
        // A null brush clears only the shader caches and leaves the current color in place.
        if (value == null) {
            resetShaders()
        } else when (value) {
            is SolidBrush -> applyColor(ColorAlpha.modulate(value.colorValue(), alpha))
            is Gradient -> {
                val existingShaderSize = shaderSize
                // A shader is rebuilt only when the brush instance or the packed size differs from
                // the cached pair.
                val brushSame = brush == value && existingShaderSize != null &&
                    Size2.equalsPacked(existingShaderSize.getPackedValue(), size)

                // 0x7FC000007FC00000 packs two NaN floats; no shader is built for it
                if (!brushSame && size != 0x7FC000007FC00000L) {
                    brush = value
                    shaderSize = Size2.box(size)
                    shaderState = SnapshotStates.derived {
                        createShader(value, size)
                    }
                }
                // The shader is set again on every gradient call. If no state was ever built, this
                // sets a null shader.
                getNativePaint().setShader(shaderState?.value)
                // Forgetting the color means a later applyColor with the same value still writes
                // it over the gradient.
                lastColor = null
                PaintAlpha.set(this, alpha)
            }
            else -> ExhaustiveGuard.unreachable()
        }
    }

    fun applyDrawStyle(style: ObjectBase?) {
        // A null style or the same style leaves the paint unchanged.
        if (style == null || drawStyle == style) {
            return
        }
        drawStyle = style
        if (style == FillStyle.INSTANCE) {
            // Fill goes straight to the paint. A stroke needs width, miter, cap, join and path
            // effect, so it goes through the wrapper.
            setStyle(Paint.Style.FILL)
        } else if (style is StrokeStyle) {
            getNativePaint().setStyle(PaintStyles.stroke())
            getNativePaint().setStrokeWidth(style.width())
            getNativePaint().setStrokeMiterLimit(style.miter())
            getNativePaint().setStrokeCap(style.cap())
            getNativePaint().setStrokeJoin(style.join())
            getNativePaint().setPathEffect(style.pathEffect())
        } else {
            ExhaustiveGuard.unreachable()
        }
    }

    fun applyShadow(shadow: TextShadow?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (this.shadow == TextShadow.none()) {
                clearShadowLayer()
            } else {
                // The offset packs x in the high 32 bits and y in the low 32 bits as float bits,
                // so a high word of 0x3F800000 gives x = 1.0.
                setShadowLayer(
                    this.shadow!!.blurRadius().TextStyleApplier(),
                    Float.fromBits((this.shadow!!.offset() shr 32).toInt()),
                    Float.fromBits((this.shadow!!.offset() and 0xFFFFFFFF).toInt()),
                    ColorParser.toArgb(this.shadow!!.color()),
                )
            }
        }
    }

    fun applyTextDecoration(textDecoration: TextLineDecoration?) {
        if (textDecoration != null && this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // Each flag is set separately, so a decoration that combines both draws an underline
            // and a strike-through.
            isUnderlineText = this.textDecoration!!.contains(TextLineDecoration.underline())
            isStrikeThruText = this.textDecoration!!.contains(TextLineDecoration.lineThrough())
        }
    }

    fun getBlendModeValue(): Int {
        return blendMode
    }

    private fun getNativePaint() = nativePaint ?: NativePaint.wrap(this).also {
        nativePaint = it
    }

    private fun createShader(
        brush: Gradient,
        size: Long,
    ): Shader = brush.createShader(size)
}
