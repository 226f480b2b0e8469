/*
 * Copies one rectangle into both the editor bounds and the handwriting bounds of a cursor anchor
 * info builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class EditorBoundsInfoHelper {
    public static final EditorBoundsInfoHelper INSTANCE = new EditorBoundsInfoHelper();

    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, FloatRect floatRect) {
        // The same rectangle is converted twice, once for each bound, and the builder passed in is
        // returned with the info set.
        return builder.setEditorBoundsInfo(EditorBoundsInfoFactory.newBuilder().setEditorBounds(RectConversions.toAndroidRectF(floatRect)).setHandwritingBounds(RectConversions.toAndroidRectF(floatRect)).build());
    }
}
