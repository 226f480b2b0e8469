/*
 * Wraps a ready-made shader as a Gradient that returns that same shader whatever size is
 * requested.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrushes {
    public static final Gradient asBrush(
            final Shader shader) {
        return new Gradient() {
            @Override
            public Shader createShader(long size) {
                return shader;
            }
        };
    }


}
