/*
 * PopupWindow that reads an overlap-anchor flag and a popup background from styled attributes at
 * construction. With OVERLAP_ANCHOR_SUPPORTED false, the flag is handed to PopupWindowOverlap. The
 * show and update overrides then pass their offsets through unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class OverlapAnchorPopupWindow extends PopupWindow {
    public static final boolean OVERLAP_ANCHOR_SUPPORTED = false;

    public boolean overlapAnchor;

    public OverlapAnchorPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The flag is applied only when its attribute is present, while the background is set every
     * time. The attributes are recycled after both reads.
     */
    public final void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        StyledAttributes a = StyledAttributes.obtain(context, attrs, Styleables.PopupWindow, defStyleAttr, defStyleRes);
        if (a.hasValue(Styleables.PopupWindow_overlapAnchor)) {
            setOverlapAnchor(a.getBoolean(Styleables.PopupWindow_overlapAnchor, false));
        }
        setBackgroundDrawable(a.getDrawable(Styleables.PopupWindow_android_popupBackground));
        a.recycle();
    }

    public final void setOverlapAnchor(boolean overlapAnchor) {
        if (OVERLAP_ANCHOR_SUPPORTED) {
            // This field is read only by the overrides below, and only when the constant is true.
            this.overlapAnchor = overlapAnchor;
        } else {
            PopupWindowOverlap.setOverlapAnchor(this, overlapAnchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            // Moves the popup up by the anchor's height so it covers the anchor; an anchor of 48
            // px with yoff 0 gives -48.
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.update(anchor, xoff, yoff, width, height);
    }
}
