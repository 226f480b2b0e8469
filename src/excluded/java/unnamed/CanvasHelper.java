/*
 * Singleton whose draw call hands the canvas and clip flag straight to the shared t92.a instance.
 */
package unnamed;

import android.graphics.Canvas;

final public class CanvasHelper {
    public static final CanvasHelper INSTANCE = new CanvasHelper();
    public static final int DEFAULT_SIZE = 8;

    public final void draw(Canvas canvas, boolean clip) {
        t92 trace = t92.a;
        trace.a(canvas, clip);
    }
}
