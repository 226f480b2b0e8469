/*
 * Contract for a drawing layer. Callers set draw and invalidate callbacks; push properties,
 * matrices, outline, pivot and position; record drawing into a DrawScope together with a
 * GraphicsLayer; test whether a position lies inside; map offsets in either direction; and finally
 * destroy or release the layer.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Outline;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface RenderLayer {
    void setCallbacks(Function2 drawBlock, Function0 invalidateBlock);

    void destroy();

    void recordDrawing(DrawScope drawScope, GraphicsLayer graphicsLayer);

    boolean isInLayer(long position);

    void updateProperties(androidx.compose.ui.graphics.r properties);

    long mapOffset(long offset, boolean inverse);

    void setInverseMatrix(float[] matrix);

    float[] getMatrix();

    void setMatrix(float[] matrix);

    void setOutline(Outline outline, boolean enabled);

    void setPivotOffset(long offset);

    void setPosition(long position);

    void invalidate();

    void release();
}
