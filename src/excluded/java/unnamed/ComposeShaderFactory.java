/*
 * Contract for building a shader from a packed size value, a layout direction and a density
 * converter.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ComposeShaderFactory {
    androidx.compose.ui.graphics.m createShader(long without_size_and_origin, LayoutDirection layout_direction, DensityConverter local_density);
}
