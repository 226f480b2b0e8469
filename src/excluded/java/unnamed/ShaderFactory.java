/*
 * Static entry points that pass gradient arguments unchanged to PlatformShaders to build a linear
 * or radial Shader.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

public abstract class ShaderFactory {
    public static final Shader linearGradient(long j, long j2, List list, List list2, int i) {
        return PlatformShaders.linearGradient(j, j2, list, list2, i);
    }

    public static final Shader radialGradient(long j, float f, List list, List list2, int i) {
        return PlatformShaders.radialGradient(j, f, list, list2, i);
    }
}
