/*
 * Item decoration that reserves separatorHeight pixels above every item and paints the separator
 * drawable above one child. That child is the one findChild returns for isSectionFrontView, which
 * means its bound item is a NotificationItem. The drawable and the height are read from resources
 * once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionFrontDecoration extends RecyclerView.ItemDecoration {
    public int separatorHeight;
    public Drawable separatorDrawable;

    public SectionFrontDecoration(Context context) {
        super();

        this.separatorDrawable = (Drawable) ci4.e(context, DrawableIds.section_front_separator);
        this.separatorHeight = context.getResources().getDimensionPixelSize(DimenIds.section_front_divider_width_and_height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, this.separatorHeight, 0, 0);
    }

    @Override
    public void i(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View child = RecyclerViewExtensionsKt.findChild(parent, view -> isSectionFrontView(view, parent));

        if (child != null) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip sits just above the child's top margin. For example, top 100, topMargin 4
            // and height 2 give vertical bounds from 94 to 96, and left and right extend across
            // the side margins.
            int top = child.getTop() - params.topMargin - this.separatorHeight;
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = top + this.separatorHeight;
            this.separatorDrawable.setBounds(left, top, right, bottom);
            this.separatorDrawable.draw(c);
        }
    }

    public final boolean isSectionFrontView(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Every holder is cast to BindableViewHolder, so a holder of any other type throws
        // ClassCastException.
        return ((BindableViewHolder) holder).getBoundItem() instanceof NotificationItem;
    }
}
