/*
 * Reads ParentDataParams from a parent data holder or a layout value. The getters here return a
 * fixed fallback when the params are null: null for the alignment, true for the enabled flag, 0
 * for the float and false for padding.
 */
package unnamed;

public abstract class WindowInsetsParamsKt {
    public static final androidx.compose.foundation.layout.i getCrossAxisAlignment(ParentDataParams params) {
        if (params != null) {
            return params.getCrossAxisAlignment();
        }
        return null;
    }

    /**
     * Null params count as enabled.
     */
    public static final boolean isDefaultEnabled(ParentDataParams params) {
        if (params != null) {
            return params.isDefaultEnabled();
        }
        return true;
    }

    /**
     * Any parent data of another type, or null, gives null.
     */
    public static final ParentDataParams getParamsFromNode(ParentDataHolder parentDataHolder) {
        Object parentData = parentDataHolder.getParentData();
        if (parentData instanceof ParentDataParams) {
            return (ParentDataParams) parentData;
        }
        return null;
    }

    /**
     * Reads kVar.d() and returns it only when it is a ParentDataParams.
     */
    public static final ParentDataParams getParamsFromModifier(androidx.compose.ui.layout.k kVar) {
        Object parentData = kVar.d();
        if (parentData instanceof ParentDataParams) {
            return (ParentDataParams) parentData;
        }
        return null;
    }

    /**
     * Null params give 0.0f.
     */
    public static final float getParams(ParentDataParams params) {
        if (params != null) {
            return params.getParams();
        }
        return 0.0f;
    }

    /**
     * False when either the params or their cross-axis alignment is null; otherwise the result of
     * c() on that alignment.
     */
    public static final boolean isPaddingEnabled(ParentDataParams params) {
        androidx.compose.foundation.layout.i crossAxisAlignment = getCrossAxisAlignment(params);
        if (crossAxisAlignment != null) {
            return crossAxisAlignment.c();
        }
        return false;
    }
}
