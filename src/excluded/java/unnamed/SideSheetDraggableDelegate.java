/*
 * Supplies right-edge geometry for a horizontally dragged side sheet to the shared
 * DraggableDelegate logic. All offsets come from sideSheet. The expanded offset is J(). The
 * collapsed offset subtracts z() and G() from it, floored at 0, so drags range from collapsed
 * (min) up to expanded (max). Margins are read and written only through rightMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDraggableDelegate extends DraggableDelegate {

    public final SideSheetBehavior sideSheet;

    public SideSheetDraggableDelegate(SideSheetBehavior sideSheet) {
        this.sideSheet = sideSheet;
    }

    @Override
    public void setMargin(ViewGroup.MarginLayoutParams layoutParams, int margin) {
        layoutParams.rightMargin = margin;
    }

    @Override
    public void clampMargin(ViewGroup.MarginLayoutParams layoutParams, int collapsedMargin, int expandedMargin) {
        int expandedOffset = getExpandedOffset();
        // Writes only when collapsedMargin is at most the expanded offset, so the margin never
        // goes negative; expanded 800 and collapsedMargin 300 give 500.
        if (collapsedMargin <= expandedOffset) {
            layoutParams.rightMargin = expandedOffset - collapsedMargin;
        }
    }

    @Override
    public int getCollapsedMargin(ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.rightMargin;
    }

    @Override
    public int getExpandedMargin(ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.rightMargin;
    }

    @Override
    public int getParentRight(CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public int getExpandedOffset() {
        return sideSheet.J();
    }

    @Override
    public int getCollapsedOffset() {
        // Example: J()=800, z()=200 and G()=100 give 500. If z()+G() exceeded J(), the result
        // would clamp to 0.
        return Math.max(0, getExpandedOffset() - sideSheet.z() - sideSheet.G());
    }

    @Override
    public int getMinOffset() {
        return getCollapsedOffset();
    }

    @Override
    public int getMaxOffset() {
        return getExpandedOffset();
    }

    @Override
    public int getStartOffset() {
        return 0;
    }

    @Override
    public float getSlideOffset(int viewOffsetLeft) {
        float expandedOffset = getExpandedOffset();
        // Linear map from offset to fraction. With expanded 800 and collapsed 500, a left of 650
        // gives 0.5 and a left of 800 gives 0.
        return (expandedOffset - viewOffsetLeft) / (expandedOffset - getCollapsedOffset());
    }

    @Override
    public int getViewOffset(View child) {
        return child.getLeft() - sideSheet.G();
    }

    @Override
    public boolean isSwipingBack(float x) {
        return x < 0.0f;
    }

    @Override
    public boolean isPastHalfway(View child) {
        // Uses the integer midpoint of the range: 800 and 500 give 650, so a left of 651 counts as
        // past halfway.
        return child.getLeft() > (getExpandedOffset() + getCollapsedOffset()) / 2;
    }

    @Override
    public boolean isFlingDismissable(float velocityX, float velocityY) {
        // Needs SwipeDirections.isSameDirection to hold and the horizontal speed, whatever its
        // sign, to exceed sideSheet.K().
        return SwipeDirections.isSameDirection(velocityX, velocityY) && Math.abs(velocityX) > sideSheet.K();
    }

    @Override
    public boolean isReleasedPastThreshold(View child, float initialVelocityX) {
        return Math.abs(((float) child.getRight()) + (sideSheet.E() * initialVelocityX)) > sideSheet.F();
    }

}
