/*
 * Sets one rectangle, converted to an Android RectF, as both the editor bounds and the handwriting
 * bounds of the cursor anchor info builder, and returns the builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class EditorBoundsInfoHelper2 {
    public static final EditorBoundsInfoHelper2 INSTANCE = new EditorBoundsInfoHelper2();

    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, FloatRect floatRect) {
        return builder.setEditorBoundsInfo(EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConversions.toAndroidRectF(floatRect)).setHandwritingBounds(RectConversions.toAndroidRectF(floatRect)).build());
    }
}
