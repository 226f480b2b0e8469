package com.peltador.android.sectionfront.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.widget.SectionFrontRecyclerView;

/**
 * Lays the section front out as a vertical grid of rows. Each item covers a number of columns (its
 * span); items fill a row from left to right, and an item that does not fit in what is left of the
 * row starts the next one. A row is as tall as its tallest item.
 *
 * Spans come from the adapter when it implements {@link SpanLookup}; otherwise the grid has one
 * column and every item fills its row. Each child's {@link LayoutParams} tell its view holder how
 * it is placed: {@code expanded} when it covers more than one column, {@code fullWidth} when it
 * covers the whole row.
 */
public class SpannableGridLayoutManager extends RecyclerView.LayoutManager {
    private static final String STATE_ANCHOR_POSITION = "anchorPosition";
    private static final String STATE_ANCHOR_OFFSET = "anchorOffset";

    private final SectionFrontRecyclerView recyclerView;
    private final Rect decorInsets = new Rect();

    /** rowStarts[r] is the adapter position that starts row r; the last entry is the item count. */
    private int[] rowStarts = new int[] {0};
    /** rowOf[p] is the row that holds adapter position p. */
    private int[] rowOf = new int[0];
    private int[] spans = new int[0];
    private int columnCount = 1;

    /** Row of the first attached child, or -1 when nothing is attached. */
    private int firstRow = -1;
    private int lastRow = -1;

    private int pendingAnchorPosition = RecyclerView.NO_POSITION;
    private int pendingAnchorOffset = 0;

    /**
     * Gives the grid its columns and each adapter position its span. A span below 1 counts as 1,
     * and one above the column count as the whole row.
     */
    public interface SpanLookup {
        int getColumnCount();

        int getSpan(int position);
    }

    public SpannableGridLayoutManager(SectionFrontRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new LayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    /**
     * Reads the spans of all positions and splits them into rows. Only the adapter's span answers
     * are needed here; no view is bound.
     */
    private void computeRows(int itemCount) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        SpanLookup lookup = adapter instanceof SpanLookup ? (SpanLookup) adapter : null;
        columnCount = lookup != null ? Math.max(1, lookup.getColumnCount()) : 1;
        spans = new int[itemCount];
        rowOf = new int[itemCount];
        int[] starts = new int[itemCount + 1];
        int rows = 0;
        int used = columnCount;
        for (int position = 0; position < itemCount; position++) {
            int span = lookup != null ? lookup.getSpan(position) : columnCount;
            span = Math.max(1, Math.min(columnCount, span));
            spans[position] = span;
            if (used + span > columnCount) {
                starts[rows++] = position;
                used = 0;
            }
            used += span;
            rowOf[position] = rows - 1;
        }
        starts[rows] = itemCount;
        rowStarts = new int[rows + 1];
        System.arraycopy(starts, 0, rowStarts, 0, rows + 1);
    }

    private int rowCount() {
        return rowStarts.length - 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            firstRow = lastRow = -1;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }

        // The anchor is the first visible item and its top; a pending scroll or restored state
        // replaces it.
        int anchorPosition = 0;
        int anchorOffset = getPaddingTop();
        if (pendingAnchorPosition != RecyclerView.NO_POSITION) {
            anchorPosition = pendingAnchorPosition;
            anchorOffset = getPaddingTop() + pendingAnchorOffset;
        } else if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchorPosition = getPosition(first);
            anchorOffset = getDecoratedTop(first) - ((RecyclerView.LayoutParams) first.getLayoutParams()).topMargin;
        }
        pendingAnchorPosition = RecyclerView.NO_POSITION;
        pendingAnchorOffset = 0;

        computeRows(itemCount);
        anchorPosition = Math.max(0, Math.min(itemCount - 1, anchorPosition));
        int anchorRow = rowOf[anchorPosition];

        detachAndScrapAttachedViews(recycler);
        firstRow = lastRow = -1;

        int bottomEdge = getHeight() - getPaddingBottom();
        // Measured with no height limit (a wrap_content list inside a scrolling parent), every row
        // is laid out so the list can take its full height.
        boolean unbounded = getHeightMode() == View.MeasureSpec.UNSPECIFIED && getHeight() == 0;
        int top = anchorOffset;
        int row = anchorRow;
        while (row < rowCount() && (unbounded || top < bottomEdge || row == anchorRow)) {
            top += layoutRow(row, top, true, recycler);
            row++;
        }

        // With a gap under the last row, scroll back so the grid ends at the bottom edge; the
        // rows above come in as the scroll needs them.
        if (!unbounded && lastRow == rowCount() - 1) {
            int gap = bottomEdge - rowBottom(lastRow);
            if (gap > 0) {
                scrollBy(-gap, recycler);
            }
        }
    }

    /**
     * Adds and places every item of the row with its top at top (when below is true) or its bottom
     * at top (when false). Returns the row's height.
     */
    private int layoutRow(int row, int edge, boolean below, RecyclerView.Recycler recycler) {
        int start = rowStarts[row];
        int end = rowStarts[row + 1];
        int totalWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        View[] views = new View[end - start];
        int rowHeight = 0;
        int column = 0;
        for (int position = start; position < end; position++) {
            View view = recycler.getViewForPosition(position);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int span = spans[position];
            lp.column = column;
            lp.span = span;
            lp.expanded = span > 1;
            lp.fullWidth = span >= columnCount;
            if (below) {
                addView(view);
            } else {
                addView(view, position - start);
            }
            int left = getPaddingLeft() + totalWidth * column / columnCount;
            int right = getPaddingLeft() + totalWidth * (column + span) / columnCount;
            measureInColumns(view, right - left);
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin);
            views[position - start] = view;
            column += span;
        }
        int top = below ? edge : edge - rowHeight;
        for (View view : views) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int left = getPaddingLeft() + totalWidth * lp.column / columnCount;
            int right = getPaddingLeft() + totalWidth * (lp.column + lp.span) / columnCount;
            layoutDecoratedWithMargins(view, left, top, right, top + getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin);
        }
        if (firstRow == -1) {
            firstRow = lastRow = row;
        } else if (below) {
            lastRow = row;
        } else {
            firstRow = row;
        }
        return rowHeight;
    }

    /**
     * Measures the child to the exact width of its columns, less its decorations and margins; the
     * height follows its layout params.
     */
    private void measureInColumns(View view, int width) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        calculateItemDecorationsForChild(view, decorInsets);
        int horizontal = decorInsets.left + decorInsets.right + lp.leftMargin + lp.rightMargin;
        int vertical = decorInsets.top + decorInsets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontal), View.MeasureSpec.EXACTLY);
        int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                getPaddingTop() + getPaddingBottom() + vertical, lp.height, true);
        view.measure(widthSpec, heightSpec);
    }

    private int rowOfChild(View child) {
        int position = getPosition(child);
        return position >= 0 && position < rowOf.length ? rowOf[position] : -1;
    }

    private int rowTop(int row) {
        int top = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (rowOfChild(child) == row) {
                top = Math.min(top, getDecoratedTop(child) - ((LayoutParams) child.getLayoutParams()).topMargin);
            }
        }
        return top;
    }

    private int rowBottom(int row) {
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (rowOfChild(child) == row) {
                bottom = Math.max(bottom, getDecoratedBottom(child) + ((LayoutParams) child.getLayoutParams()).bottomMargin);
            }
        }
        return bottom;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0 || firstRow == -1) {
            return 0;
        }
        return scrollBy(dy, recycler);
    }

    /**
     * Brings in the rows the scroll uncovers, moves the children and recycles the rows that left
     * the screen. The scroll stops at the first row's top and the last row's bottom, so the value
     * returned can be smaller than dy.
     */
    private int scrollBy(int dy, RecyclerView.Recycler recycler) {
        int topEdge = getPaddingTop();
        int bottomEdge = getHeight() - getPaddingBottom();
        int scrolled;
        if (dy > 0) {
            int bottom = rowBottom(lastRow);
            while (bottom - dy < bottomEdge && lastRow < rowCount() - 1) {
                bottom += layoutRow(lastRow + 1, bottom, true, recycler);
            }
            scrolled = lastRow == rowCount() - 1 ? Math.min(dy, Math.max(0, bottom - bottomEdge)) : dy;
        } else {
            int top = rowTop(firstRow);
            while (top - dy > topEdge && firstRow > 0) {
                top -= layoutRow(firstRow - 1, top, false, recycler);
            }
            scrolled = firstRow == 0 ? Math.max(dy, Math.min(0, top - topEdge)) : dy;
        }
        offsetChildrenVertical(-scrolled);
        recycleOffscreenRows(recycler, topEdge, bottomEdge);
        return scrolled;
    }

    private void recycleOffscreenRows(RecyclerView.Recycler recycler, int topEdge, int bottomEdge) {
        while (firstRow < lastRow && rowBottom(firstRow) <= topEdge) {
            removeRow(firstRow, recycler);
            firstRow++;
        }
        while (lastRow > firstRow && rowTop(lastRow) >= bottomEdge) {
            removeRow(lastRow, recycler);
            lastRow--;
        }
    }

    private void removeRow(int row, RecyclerView.Recycler recycler) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (rowOfChild(child) == row) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        pendingAnchorPosition = position;
        pendingAnchorOffset = 0;
        requestLayout();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // Spans are read again on the next layout; the first visible item stays the anchor.
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            state.putInt(STATE_ANCHOR_POSITION, getPosition(first));
            state.putInt(STATE_ANCHOR_OFFSET, getDecoratedTop(first)
                    - ((RecyclerView.LayoutParams) first.getLayoutParams()).topMargin - getPaddingTop());
        } else {
            state.putInt(STATE_ANCHOR_POSITION, pendingAnchorPosition);
            state.putInt(STATE_ANCHOR_OFFSET, pendingAnchorOffset);
        }
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            pendingAnchorPosition = bundle.getInt(STATE_ANCHOR_POSITION, RecyclerView.NO_POSITION);
            pendingAnchorOffset = bundle.getInt(STATE_ANCHOR_OFFSET, 0);
            requestLayout();
        }
    }

    /**
     * Where a child sits in the grid, written by the layout manager before the child is measured.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public int column;
        public int span = 1;
        /** The item covers more than one column. */
        public boolean expanded;
        /** The item covers every column of its row. */
        public boolean fullWidth;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
