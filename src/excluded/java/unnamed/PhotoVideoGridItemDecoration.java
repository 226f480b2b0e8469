/*
 * Computes per-item insets for a grid RecyclerView from dimension resources. The constructor reads
 * the paddings once and splits the horizontal padding by the resource column count. e picks the
 * insets for one item. View type 1 gets only the lede top and bottom paddings, and a one-column
 * grid gets full padding on both sides. Otherwise the left and right insets depend on whether
 * param.e() marks the first column, the last column or one in between.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PhotoVideoGridItemDecoration extends RecyclerView.n {
    public final int ledeTopPadding;
    public final int ledeBottomPadding;
    public final int topPadding;
    public final int bottomPadding;
    public final int columnSpacing;
    public final int innerSpacing;
    public final int padding;

    public PhotoVideoGridItemDecoration(Context context) {
        this.ledeTopPadding = context.getResources().getDimensionPixelSize(DimenResources.sf_photo_video_lede_top_padding);
        this.ledeBottomPadding = context.getResources().getDimensionPixelSize(DimenResources.sf_photo_video_lede_bottom_padding);
        int columnCount = context.getResources().getInteger(IntegerResources.section_photo_video_grid_columns);
        this.topPadding = context.getResources().getDimensionPixelSize(DimenResources.sf_photo_video_top_padding);
        this.bottomPadding = context.getResources().getDimensionPixelSize(DimenResources.sf_photo_video_bottom_padding);
        this.padding = context.getResources().getDimensionPixelSize(DimenResources.sf_photo_video_padding);
        // Integer division: with padding 24 and 3 columns, columnSpacing is 8 and innerSpacing is
        // 16. A column count of 0 throws ArithmeticException.
        this.columnSpacing = padding / columnCount;
        this.innerSpacing = padding - columnSpacing;
    }

    @Override
    public void e(Rect outRect, View view, RecyclerView parent, RecyclerView.z state) {
        // The parent's layout manager must be a GridLayoutManager, or the cast throws.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int position = layoutManager.l0(view);
        int viewType = parent.getAdapter().o(position);
        // This column count is read from the layout manager on each call and can differ from the
        // resource value used in the constructor.
        int columnCount = layoutManager.Z2();

        // View type 1 gets the lede paddings.
        if (viewType == 1) {
            outRect.set(0, ledeTopPadding, 0, ledeBottomPadding);
            return;
        }

        // This case is handled first because with one column param.e() is both 0 and columnCount -
        // 1, and the first branch below would otherwise apply.
        if (columnCount == 1) {
            outRect.set(padding, topPadding, padding, bottomPadding);
            return;
        }
        GridLayoutManager.b param = (GridLayoutManager.b) view.getLayoutParams();
        int leftSpacing;
        int rightSpacing;
        // With padding 24 and 3 columns: the first column gets 24 and 8, a middle column 16 and
        // 16, and the last column 8 and 24. Each item's left and right insets add up to 32.
        if (param.e() == 0) {
            leftSpacing = padding;
            rightSpacing = columnSpacing;
        } else if (param.e() == columnCount - 1) {
            leftSpacing = columnSpacing;
            rightSpacing = padding;
        } else {
            leftSpacing = innerSpacing;
            rightSpacing = innerSpacing;
        }

        outRect.set(leftSpacing, topPadding, rightSpacing, bottomPadding);
    }
}
