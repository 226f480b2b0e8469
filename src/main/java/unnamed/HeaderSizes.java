/*
 * Two fixed Dp heights for a header, computed once in the static block and read through a shared
 * instance.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;

public final class HeaderSizes {
    public static final float collapsedHeight;
    public static final float expandedHeight;
    public static final HeaderSizes instance = new HeaderSizes();

    static {
        // Both heights are stored after DpKt.getDp: 80 for expanded and 56 for collapsed.
        float expandedHeight2 = DpKt.getDp(80.0f);
        expandedHeight = expandedHeight2;
        float collapsedHeight2 = DpKt.getDp(56.0f);
        collapsedHeight = collapsedHeight2;
    }

    /**
     * Instance getters return the static values, so every caller sees the same heights.
     */
    public final float getCollapsedHeight() {
        return collapsedHeight;
    }

    public final float getExpandedHeight() {
        return expandedHeight;
    }
}
