/*
 * BaseBrush built with an empty list and a fixed shader. Every paint comes from the same shader
 * call with payload in both payload slots, so the scale is ignored and the alpha is always 1.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.Collections;

public class StaticBrushPainter extends BaseBrush {
    public final Object payload;

    public StaticBrushPainter(ShaderBuilder shader) {
        // payload defaults to null.
        this(shader, null);
    }

    public StaticBrushPainter(ShaderBuilder shader, Object payload) {
        super(Collections.EMPTY_LIST);
        setShader(shader);
        this.payload = payload;
    }

    @Override
    public float getAlpha() {
        return 1f;
    }

    @Override
    public Object createPaint() {
        // Both offsets are zero and getSize() fills all three size arguments.
        return shader.build(0.0F, 0.0F, payload, payload, getSize(), getSize(), getSize());
    }

    @Override
    public Object createPaintForScale(DrawScope drawScope, float scale) {
        return createPaint();
    }

    @Override
    public void cleanup() {
        // super.cleanup runs only when a shader is set.
        if (this.shader != null) {
            super.cleanup();
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
