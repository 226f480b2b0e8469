/*
 * Declares drawing operations on a canvas-like target. Two static helpers fill in default
 * arguments selected by bit flags in mask and then forward to clipPath or translate. Each helper
 * forwards only when marker is null; a non-null marker goes to SuperCallErrors.throwUnsupported
 * instead.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public interface CanvasOperations {
    static void clipPathDefault(CanvasOperations canvas, Path path, int clipOp, int mask, Object marker) {
        if (marker == null) {
            // Bit 2 of mask replaces clipOp with ClipOps.INSTANCE.defaultClipOp(); the path is
            // always passed through as given.
            canvas.clipPath(path, (mask & 2) != 0 ? ClipOps.INSTANCE.defaultClipOp() : clipOp);
            return;
        }
        SuperCallErrors.throwUnsupported("Super calls with default arguments not supported in this target, function: clipPath-mtrdD-E");
    }

    static void translateDefault(CanvasOperations canvas, float dx, float dy, int mask, Object marker) {
        if (marker == null) {
            // Bit 1 zeroes dx and bit 2 zeroes dy. For example, mask 1 with (5, 7) translates by
            // (0, 7), and mask 3 translates by (0, 0).
            canvas.translate((mask & 1) != 0 ? 0.0F : dx, (mask & 2) != 0 ? 0.0F : dy);
            return;
        }
        SuperCallErrors.throwUnsupported("Super calls with default arguments not supported in this target, function: translate");
    }

    void concat(float[] fArr);

    void drawRect(float f, float f2, float f3, float f4, int i);

    void clipPath(Path path, int i);

    void clipRect(float f, float f2, float f3, float f4);

    void rotate(float f, long j);

    void scale(float f, float f2, long j);

    void translate(float f, float f2);
}
