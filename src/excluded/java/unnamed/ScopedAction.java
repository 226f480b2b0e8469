/*
 * Single-method callback taking a DensityConverter2 scope and a canvas object.
 */
package unnamed;

public interface ScopedAction extends androidx.compose.ui.b.b_2 {
    Object apply(DensityConverter2 drawScope, Object canvas);
}
