/*
 * Lays out RecyclerView items in rows on a grid of numberOfColumns columns and scrolls them
 * vertically only; each item takes horizontalSpan columns of widthPerSpan pixels. Layout and
 * scrolling both go through fill. Fill fetches views from the shared LayoutState's adapter
 * position, measures each at its span width with unbounded height, and groups them with
 * splitViewsIntoRows. It then stacks the rows below the last child or above the first, and
 * recycles views far outside the padded area. Row objects track each row's tallest item and how
 * far a vertically spanning rightmost view reaches into later rows, so the next row starts with
 * fewer free columns; splitViewsIntoRows also writes separator and top-margin flags and resizes a
 * short last row to fill every column. ensureOrientationHelper must run before fill, since it
 * creates the helpers, the LayoutState and widthPerSpan.
 */
package com.peltador.android.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.section_front.adapter.viewholder.ArticleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView.LayoutManager implementation which provides similar functionality to
 * CSS flex-wrap: wrap, laying views out in rows of columns. Also supports views spanning
 * vertically in the rightmost column and per-item separator and top margin flags.
 *
 * Only vertical scrolling is supported.
 *
 * This layout manager relies on OrientationHelper for measuring the available space.
 */
public class SectionFrontLayoutManager extends RecyclerView.LayoutManager {
    private final SectionFrontRecyclerView sectionFrontRecyclerView;
    private final int endItemPadding;
    /**
     * Cursor shared by onLayoutChildren, scrollVerticallyBy and fill: each caller sets the
     * direction, the starting adapter position and the extra space before calling fill, which
     * advances the position as it fetches views. It is null until ensureOrientationHelper runs.
     */
    private LayoutState layoutState;
    /**
     * Pixel width of one column, computed once from the horizontal helper's total space; e.g. 1080
     * px over 6 columns gives 180, and any remainder of the integer division is left unused.
     */
    private int widthPerSpan;
    private OrientationHelper verticalOrientation;
    private OrientationHelper horizontalOrientation;

    /**
     * Height spec with no limit, used for the first measure of each view so its natural height
     * decides the row's tallest item.
     */
    private final int unspecifiedHeightSpec;

    private final int numberOfColumns;
    /**
     * Span given to every view by generateLayoutParams and generateDefaultLayoutParams;
     * numberOfColumns / defaultColumnSpan is how many views handleDanglingRow expects in a full
     * row.
     */
    private final int defaultColumnSpan;

    public SectionFrontLayoutManager(SectionFrontRecyclerView sectionFrontRecyclerView,
                                     int numberOfColumns,
                                     int defaultColumnSpan) {
        this.unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.sectionFrontRecyclerView = sectionFrontRecyclerView;
        this.numberOfColumns = numberOfColumns;
        this.defaultColumnSpan = defaultColumnSpan;

        Resources resources = sectionFrontRecyclerView.getContext().getResources();
        this.endItemPadding = resources.getDimensionPixelSize(R.dimen.row_section_front_padding_left_right);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The helpers must exist before scrapping and filling, because fill and measurement read
        // them and widthPerSpan.
        ensureOrientationHelper();

        // All attached views go to the scrap so that fill rebinds positions from the reference
        // child and lays the rows out from scratch.
        detachAndScrapAttachedViews(recycler);

        final int referenceChildPosition = findFirstReferenceChildPosition(state.getItemCount());

        // The end is filled first, so the start pass below finds children and anchors its rows
        // above the first one laid out here.
        updateLayoutStateToFillEnd(referenceChildPosition, state);
        fill(recycler, layoutState, state);

        updateLayoutStateToFillStart(referenceChildPosition, state);
        // Steps one position back from the reference, which the end pass already laid out; e.g.
        // reference 0 becomes -1, so hasMore fails and the start pass adds nothing.
        layoutState.currentAdapterPosition += layoutState.itemDirection;
        fill(recycler, layoutState, state);
    }

    /**
     * Prepares layoutState to fill toward the head from referenceChildPosition. While smooth
     * scrolling toward a position before the reference, invisibleSpaceToFill is a full screen of
     * the vertical helper's total space; otherwise it is 0.
     */
    private void updateLayoutStateToFillStart(int referenceChildPosition, RecyclerView.State state) {
        layoutState.spaceToFillPixels = 0;
        layoutState.currentAdapterPosition = referenceChildPosition;

        if (isSmoothScrolling()) {
            final int scrollingOffset;
            if (state.getTargetScrollPosition() >= referenceChildPosition) {
                scrollingOffset = 0;
            } else {
                scrollingOffset = verticalOrientation.getTotalSpace();
            }
            layoutState.invisibleSpaceToFill = scrollingOffset;
        } else {
            layoutState.invisibleSpaceToFill = 0;
        }

        layoutState.layoutDirection = LayoutState.LAYOUT_START;
        layoutState.itemDirection = LayoutState.ITEM_DIRECTION_HEAD;
    }

    /**
     * Tail counterpart of updateLayoutStateToFillStart: the extra invisible space is a full screen
     * only when a smooth scroll targets a position after the reference.
     */
    private void updateLayoutStateToFillEnd(int referenceChildPosition, RecyclerView.State state) {
        layoutState.spaceToFillPixels = 0;
        layoutState.currentAdapterPosition = referenceChildPosition;

        if (isSmoothScrolling()) {
            final int scrollingOffset;
            if (state.getTargetScrollPosition() <= referenceChildPosition) {
                scrollingOffset = 0;
            } else {
                scrollingOffset = verticalOrientation.getTotalSpace();
            }

            layoutState.invisibleSpaceToFill = scrollingOffset;
        } else {
            layoutState.invisibleSpaceToFill = 0;
        }

        layoutState.layoutDirection = LayoutState.LAYOUT_END;
        layoutState.itemDirection = LayoutState.ITEM_DIRECTION_TAIL;
    }

    /**
     * Returns the adapter position of the first attached child whose position lies in
     * 0..itemCount-1, or 0 when no child qualifies or none is attached.
     */
    private int findFirstReferenceChildPosition(int itemCount) {
        final int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            final int referenceChildPosition = getPosition(getChildAt(index));

            if (referenceChildPosition >= 0 &&
                    referenceChildPosition < itemCount) {

                return referenceChildPosition;
            }
        }

        return 0;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * Moves the children by the requested delta, then fills the uncovered side and returns the
     * distance actually moved. The move is clamped when the first or last adapter item is
     * attached, so content stops at the padding edges.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        ensureOrientationHelper();
        if (getChildCount() == 0) {
            return 0;
        }

        final View firstChild = getChildAt(0);
        final View lastChild = getChildAt(getChildCount() - 1);

        // When the attached children cover no more than the padded height there is nothing to
        // scroll, so 0 is returned and nothing moves.
        if (getDecoratedBottom(lastChild) - getDecoratedTop(firstChild) <= getVerticalSpace()) {
            return 0;
        }

        final int firstChildPosition = getPosition(firstChild);
        final int lastChildPosition = getPosition(lastChild);
        final boolean isFirstItemVisible = (firstChildPosition == 0);
        // These flags only say that the first or last adapter item is attached, which is the case
        // where clamping applies.
        final boolean isLastItemVisible = (lastChildPosition == state.getItemCount() - 1);

        final int scrolled;
        if (dy > 0) { //Scroll downwards
            if (isLastItemVisible) {
                // Clamps so the last item's bottom stops at the bottom padding edge: with height
                // 1000, no padding, last bottom 1100 and dy 300, max(-300, -100) moves the
                // children up by 100, and 100 is returned.
                scrolled = Math.max(-dy, getVerticalSpace() - getDecoratedBottom(lastChild) + getPaddingTop());
            } else {
                scrolled = -dy;
            }

            offsetChildrenVertical(scrolled);
            layoutState.layoutDirection = LayoutState.LAYOUT_END;
            layoutState.itemDirection = LayoutState.ITEM_DIRECTION_TAIL;
            // Filling continues from the position after the last attached child; spaceToFillPixels
            // pushes fill's recycling bound past the bottom edge by the scroll distance.
            layoutState.currentAdapterPosition = getLastChildPosition() + layoutState.itemDirection;
            layoutState.spaceToFillPixels = Math.abs(dy);
        } else { //Scroll upwards
            if (isFirstItemVisible) {
                // Clamps so the first item's top stops at the top padding: with padding 0, first
                // top -50 and dy -200, min(200, 50) moves the children down by 50, and -50 is
                // returned.
                scrolled = Math.min(-dy, getPaddingTop() - getDecoratedTop(firstChild));
            } else {
                scrolled = -dy;
            }

            offsetChildrenVertical(scrolled);
            layoutState.layoutDirection = LayoutState.LAYOUT_START;
            layoutState.itemDirection = LayoutState.ITEM_DIRECTION_HEAD;
            // Fills toward the head from the position before the first attached child.
            layoutState.currentAdapterPosition = getFirstChildPosition() + layoutState.itemDirection;
            layoutState.spaceToFillPixels = Math.abs(dy);
        }

        // Both directions record a full screen of extra invisible space before filling.
        layoutState.invisibleSpaceToFill = verticalOrientation.getTotalSpace();
        fill(recycler, layoutState, state);

        //The offset may be clamped at the first or last item, so report the actual distance.
        return -scrolled;
    }

    /**
     * Height inside the top and bottom padding.
     */
    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Adds views from layoutState's position in its item direction until hasMore fails, so every
     * remaining adapter position on that side is bound and measured; recycle then removes the
     * views that lie too far away. willBeVisibleViews keeps adapter order in both directions, so
     * rows are always split top to bottom.
     */
    private void fill(RecyclerView.Recycler recycler,
                      LayoutState layoutState,
                      RecyclerView.State state) {

        // Edge of the area to keep, moved past the padded bounds by spaceToFillPixels, and passed
        // to recycle as its bound; e.g. end after padding 1000 with 300 px to fill gives 1300.
        final int absoluteEnd;
        if (layoutState.layoutDirection == LayoutState.LAYOUT_END) {
            absoluteEnd = verticalOrientation.getEndAfterPadding() + layoutState.spaceToFillPixels;
        } else {
            absoluteEnd = verticalOrientation.getStartAfterPadding() - layoutState.spaceToFillPixels;
        }

        // Rows are stacked downward from the top padding edge, below the last child when
        // appending, or so that they end at the first child when filling toward the head.
        int currentStart = verticalOrientation.getStartAfterPadding();
        if (getChildCount() > 0) {
            currentStart = layoutState.itemDirection == LayoutState.ITEM_DIRECTION_TAIL
                    ? verticalOrientation.getDecoratedEnd(getChildAt(getChildCount() - 1))
                    : verticalOrientation.getDecoratedStart(getChildAt(0));
        }

        final List<View> willBeVisibleViews = new ArrayList<>();
        while (layoutState.hasMore(state)) {
            final View view = layoutState.next(recycler);
            if (layoutState.itemDirection == LayoutState.ITEM_DIRECTION_TAIL) {
                addView(view);
                willBeVisibleViews.add(view);
            } else {
                addView(view, 0);
                willBeVisibleViews.add(0, view);
            }

            // First measure: exact span width and unbounded height, with margins and decoration
            // insets subtracted; the rows compare these natural heights.
            measureChildWithDecorationsAndMargin(view, state);
        }

        // No fetched views means the position was already past one end of the adapter.
        if (willBeVisibleViews.size() == 0) {
            return;
        }

        // verticalSpanHeight is how much taller than its row the pending vertically spanning view
        // is, reduced by each later row's height; bottomSpannedView is that view.
        int verticalSpanHeight = 0;
        View bottomSpannedView = null;
        final List<Row> rows = splitViewsIntoRows(willBeVisibleViews, state);
        // Toward the head the new rows must end at the first child's top, so the start moves up by
        // their total height before the rows are stacked downward.
        if (layoutState.itemDirection == LayoutState.ITEM_DIRECTION_HEAD) {
            for (final Row row : rows) {
                currentStart -= row.tallestItemHeight;
            }
        }
        for (final Row row : rows) {
            // Each following row absorbs part of the spanned view's overhang.
            if (verticalSpanHeight > 0) {
                verticalSpanHeight -= row.tallestItemHeight;
            }

            int currentEnd = horizontalOrientation.getStartAfterPadding();

            //Handle spanned vertical view
            if (bottomSpannedView != null && verticalSpanHeight <= 0) {
                //Remeasure the vertically spanned view so that it covers the rows it spans.
                final int newHeightSpec = View.MeasureSpec.makeMeasureSpec(bottomSpannedView.getMeasuredHeight() +
                        Math.abs(verticalSpanHeight),
                        View.MeasureSpec.EXACTLY);
                // Grows the spanned view to reach the bottom of the row that used up its overhang:
                // an overhang of 200 and a next row of 300 leave -100, so a measured height of 500
                // becomes 600, the two rows' 300 + 300.
                measureChildWithMargin(bottomSpannedView, newHeightSpec, state);

                // The view is laid out again at its current left and top with the new height, so
                // only its bottom moves.
                layoutDecoratedWithMargins(bottomSpannedView,
                        bottomSpannedView.getLeft(),
                        bottomSpannedView.getTop(),
                        bottomSpannedView.getRight(),
                        bottomSpannedView.getTop() + verticalOrientation.getDecoratedMeasurement(bottomSpannedView));
                // Resetting lets a spanning view in this row start a new overhang.
                verticalSpanHeight = 0;
                bottomSpannedView = null;
            }

            // Views are placed left to right from the left padding. Columns held by a spanned view
            // from a row above are free only on the right, so splitViewsIntoRows requires spanning
            // views to be rightmost.
            for (final View view : row.views) {
                final LayoutParams layoutParams = getLayoutParams(view);

                final int excessHeight = view.getMeasuredHeight() - row.tallestItemHeight;
                // A vertical span only counts when the view is taller than the row; such a view
                // keeps its natural height and overhangs into the rows below. Every other view is
                // measured again to exactly the row's tallest height, which gives the row an even
                // bottom.
                if (layoutParams.spanVertical && excessHeight > 0) {
                    verticalSpanHeight = excessHeight;
                    bottomSpannedView = view;
                } else {
                    final int newHeightSpec = View.MeasureSpec.makeMeasureSpec(row.tallestItemHeight,
                            View.MeasureSpec.EXACTLY);
                    measureChildWithMargin(view, newHeightSpec, state);
                }

                // The horizontal advance is the decorated width, so decoration insets add to each
                // view's slot.
                final int newCurrentEnd = currentEnd + horizontalOrientation.getDecoratedMeasurement(view);
                layoutDecoratedWithMargins(view,
                        currentEnd,
                        currentStart,
                        newCurrentEnd,
                        currentStart + verticalOrientation.getDecoratedMeasurement(view));

                currentEnd = newCurrentEnd;
            }

            alignThumbnailImageBaselines(sectionFrontRecyclerView, row);

            // The next row starts below this one by its tallest non-spanning height, whatever the
            // overhang.
            currentStart += row.tallestItemHeight;
        }

        // The bound given to recycle is the absoluteEnd computed before any view was added.
        recycle(recycler, layoutState, rows, absoluteEnd);
    }

    /**
     * getMaxStart and the three helpers below read one edge of the first view of the first or last
     * row, taking that view's edge as the row's.
     */
    private int getMaxStart(List<Row> rows) {
        final Row maxRow = getLastRow(rows);
        return verticalOrientation.getDecoratedStart(maxRow.views.get(0));
    }

    private int getMinStart(List<Row> rows) {
        final Row firstRow = rows.get(0);
        return verticalOrientation.getDecoratedStart(firstRow.views.get(0));
    }

    private int getMaxEnd(List<Row> rows) {
        final Row maxRow = getLastRow(rows);
        return verticalOrientation.getDecoratedEnd(maxRow.views.get(0));
    }

    private int getMinEnd(List<Row> rows) {
        final Row minRow = rows.get(0);
        return verticalOrientation.getDecoratedEnd(minRow.views.get(0));
    }

    /**
     * Removes views that lie more than the height below the top padding beyond the kept area, on
     * the side opposite the fill: filling the head recycles from the end, and filling the tail
     * recycles from the start.
     */
    private void recycle(RecyclerView.Recycler recycler,
                         LayoutState layoutState,
                         List<Row> rows,
                         int bottom) {

        final int limit;
        if (layoutState.layoutDirection == LayoutState.LAYOUT_START) {
            limit = Math.max(bottom, getMaxStart(rows)) + (verticalOrientation.getEnd() - verticalOrientation.getStartAfterPadding());
            recycleFromEnd(recycler, limit);
        } else {
            // Example toward the tail: with padding 0, height 1000, bound 1300 and the first new
            // row ending at 1200, min(1300, 1200) - 1000 = 200, so children ending above y 200 are
            // recycled.
            limit = Math.min(bottom, getMinEnd(rows)) - (verticalOrientation.getEnd() - verticalOrientation.getStartAfterPadding());
            recycleFromStart(recycler, limit);
        }
    }

    /**
     * Removes children from the top while a child's bottom lies above limit, and stops at the
     * first child that reaches it, so no child after a kept one is removed here.
     */
    private void recycleFromStart(RecyclerView.Recycler recycler, int limit) {
        while (getChildCount() > 0) {
            final View view = getChildAt(0);
            if (verticalOrientation.getDecoratedEnd(view) < limit) {
                removeAndRecycleView(view, recycler);
            } else {
                break;
            }
        }
    }

    private Row getLastRow(List<Row> rows) {
        return rows.get(rows.size() - 1);
    }

    /**
     * Counterpart of recycleFromStart: removes children from the last one backwards while a
     * child's top lies below limit.
     */
    private void recycleFromEnd(RecyclerView.Recycler recycler, int limit) {
        int childCount = getChildCount();

        for (int index = childCount - 1; index >= 0; index--) {
            final View view = getChildAt(index);
            if (verticalOrientation.getDecoratedStart(view) > limit) {
                removeAndRecycleView(view, recycler);
            } else {
                break;
            }
        }
    }

    /**
     * Positions a child inside the given slot, inset by its margins; the slot edges include the
     * margins.
     */
    private void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
        final RecyclerView.LayoutParams lp = getLayoutParams(child);

        layoutDecorated(child,
                left + lp.leftMargin,
                top + lp.topMargin,
                right - lp.rightMargin,
                bottom - lp.bottomMargin);
    }

    /**
     * Measures with exact span width and unbounded height.
     */
    private void measureChildWithDecorationsAndMargin(View child, RecyclerView.State state) {
        measureChildWithDecorationsAndMargin(child, unspecifiedHeightSpec, state);
    }

    private void measureChildWithDecorationsAndMargin(View child, int heightSpec, RecyclerView.State state) {
        final LayoutParams layoutParams = getLayoutParams(child);
        // Width is span plus any extra from normalizeViewSpans, times widthPerSpan; e.g. span 2,
        // extra 1 and 180 px per span give 540. A negative extra narrows the view.
        final int horizontalSpanLength = widthPerSpan * (layoutParams.horizontalSpan + layoutParams.horizontalSpanExtra);

        measureChildWithDecorationsAndMargin(child,
                View.MeasureSpec.makeMeasureSpec(horizontalSpanLength, View.MeasureSpec.EXACTLY),
                heightSpec,
                state);
    }

    /**
     * Same width rule as above but without decoration insets; fill uses it for the second,
     * exact-height measure.
     */
    private void measureChildWithMargin(View child, int heightSpec, RecyclerView.State state) {
        final LayoutParams layoutParams = getLayoutParams(child);
        final int horizontalSpanLength = widthPerSpan * (layoutParams.horizontalSpan + layoutParams.horizontalSpanExtra);
        measureChildWithMargin(child,
                View.MeasureSpec.makeMeasureSpec(horizontalSpanLength, View.MeasureSpec.EXACTLY),
                heightSpec,
                state);
    }

    private void measureChildWithMargin(View child, int widthSpec, int heightSpec, RecyclerView.State state) {
        final LayoutParams layoutParams = getLayoutParams(child);

        // Margins are taken out of the spec so that the view's measured size plus its margins
        // equals the slot.
        widthSpec = updateSpecWithExtra(widthSpec, layoutParams.leftMargin, layoutParams.rightMargin);
        heightSpec = updateSpecWithExtra(heightSpec, layoutParams.topMargin, layoutParams.bottomMargin);

        child.measure(widthSpec, heightSpec);
    }

    private void measureChildWithDecorationsAndMargin(View child,
                                                      int widthSpec,
                                                      int heightSpec,
                                                      RecyclerView.State state) {

        // Decoration insets come from the RecyclerView subclass and are removed on top of the
        // margins.
        final Rect decorInsets = sectionFrontRecyclerView.getItemDecorInsetsForChild(child, state);
        final LayoutParams layoutParams = getLayoutParams(child);

        widthSpec = updateSpecWithExtra(widthSpec,
                layoutParams.leftMargin + decorInsets.left,
                layoutParams.rightMargin + decorInsets.right);

        heightSpec = updateSpecWithExtra(heightSpec,
                layoutParams.topMargin + decorInsets.top,
                layoutParams.bottomMargin + decorInsets.bottom);

        child.measure(widthSpec, heightSpec);
    }

    /**
     * Shrinks a bounded spec's size by both insets and keeps its mode; UNSPECIFIED specs and zero
     * insets pass through unchanged. E.g. EXACTLY 360 with insets 8 and 12 becomes EXACTLY 340.
     */
    private int updateSpecWithExtra(int spec, int startInset, int endInset) {
        if (startInset == 0 && endInset == 0) {
            return spec;
        }

        final int mode = View.MeasureSpec.getMode(spec);
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) {
            spec = View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(spec) - startInset - endInset, mode);
        }

        return spec;
    }

    /**
     * Adapter position of the last attached child, or 0 when none is attached.
     */
    private int getLastChildPosition() {
        final int childCount = getChildCount();
        return childCount == 0 ? 0 : getPosition(getChildAt(childCount - 1));
    }

    /**
     * Adapter position of the first attached child, or 0 when none is attached.
     */
    private int getFirstChildPosition() {
        final int childCount = getChildCount();
        return childCount == 0 ? 0 : getPosition(getChildAt(0));
    }

    /**
     * Creates the helpers, the shared LayoutState and widthPerSpan only on the first call, so
     * widthPerSpan keeps the width measured at that time.
     */
    private void ensureOrientationHelper() {
        if (verticalOrientation == null) {
            verticalOrientation = OrientationHelper.createOrientationHelper(this, LinearLayoutManager.VERTICAL);
            horizontalOrientation = OrientationHelper.createOrientationHelper(this, LinearLayoutManager.HORIZONTAL);
            layoutState = new LayoutState();
            widthPerSpan = horizontalOrientation.getTotalSpace() / numberOfColumns;
        }
    }

    /**
     * Default params fill the width, wrap the height and take the default span.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.horizontalSpan = defaultColumnSpan;
        return layoutParams;
    }

    /**
     * Copies margins when the source has them, and sets horizontalSpan to the default whatever the
     * source held.
     */
    @Override
    public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        LayoutParams layoutParams;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            layoutParams = new LayoutParams(lp);
        }
        layoutParams.horizontalSpan = defaultColumnSpan;
        return layoutParams;
    }

    /**
     * Only this class's LayoutParams pass, so RecyclerView converts other types through
     * generateLayoutParams and the cast in getLayoutParams holds.
     */
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    private static LayoutParams getLayoutParams(View view) {
        return (LayoutParams) view.getLayoutParams();
    }

    /**
     * Per-view layout data: the column span, a span adjustment from last-row handling, the
     * vertical-span flag, and separator and top-margin flags that this class only sets.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public int horizontalSpan = 1;
        /**
         * Added to horizontalSpan when measuring; normalizeViewSpans sets it and each Row.addView
         * clears it.
         */
        private int horizontalSpanExtra = 0;
        /**
         * Only allowed on the last view of a row; splitViewsIntoRows throws otherwise.
         */
        public boolean spanVertical = false;
        public boolean applyRightHorizontalSeparatorMargin = false;
        public boolean applyLeftHorizontalSeparatorMargin = false;
        public boolean applyDoubleTopMargin = false;
        public boolean isSpanSmallerThanDefault = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int horizontalSpan) {
            super(width, height);
            this.horizontalSpan = horizontalSpan;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    /**
     * Fill cursor holding the adapter position, the direction positions are walked, the layout
     * side, and the extra space fill keeps before recycling.
     */
    private static class LayoutState {

        static final String TAG = "LayoutState";

        final static int LAYOUT_START = -1;

        final static int LAYOUT_END = 1;

        final static int INVALID_LAYOUT = Integer.MIN_VALUE;

        final static int SCOLLING_OFFSET_NaN = Integer.MIN_VALUE;

        final static int ITEM_DIRECTION_HEAD = -1;

        final static int ITEM_DIRECTION_TAIL = 1;

        int spaceToFillPixels;

        int layoutDirection;

        int currentAdapterPosition;

        int itemDirection;

        int invisibleSpaceToFill = 0;

        /**
         * Only checks bounds, so fill keeps fetching until the position leaves 0..itemCount-1.
         */
        boolean hasMore(RecyclerView.State state) {
            return currentAdapterPosition >= 0 && currentAdapterPosition < state.getItemCount();
        }

        /**
         * Returns the view for the current position and steps one position in itemDirection.
         */
        View next(RecyclerView.Recycler recycler) {
            final View view = recycler.getViewForPosition(currentAdapterPosition);
            currentAdapterPosition += itemDirection;
            return view;
        }
    }

    /**
     * Groups adapter-ordered views into rows by summing spans: a view that would push the column
     * count past numberOfColumns closes the current row and starts the next. E.g. with 6 columns
     * and span 2 each, the fourth view starts row two.
     */
    public List<Row> splitViewsIntoRows(List<View> views, RecyclerView.State state) {
        int currentColumns = 0;
        final List<Row> rows = new ArrayList<>();
        Row row = new Row();
        Row previousRow = null;

        boolean lastViewSpannedVertically = false;

        for (int index = 0; index < views.size(); index++) {
            View view = views.get(index);
            final LayoutParams layoutParams = getLayoutParams(view);

            //Exceeded current columns
            if (currentColumns + layoutParams.horizontalSpan > numberOfColumns) {
                // A closing row gets its right separator flag before it is stored; the last row
                // never passes here and is finished by handleDanglingRow.
                row.applyRightMarginToRightmostView();
                rows.add(row);

                // Only the first row closed in this call gets the double top margin, since
                // rows.size() is 1 exactly then.
                if (rows.size() == Row.DOUBLE_MARGIN_DEPTH_INDEX) {
                    row.applyDoubleTopMargin();
                } else {
                    row.removeDoubleTopMargin();
                }

                final Row nextRow = new Row();

                //Handle previous rows vertically spanned view
                if (row.nextRowVerticalSpanHeight > 0) {
                    // A rightmost view taller than this row keeps its columns in the next row:
                    // with 6 columns and a span-2 view overhanging by 200, the next row starts
                    // with 2 columns used, so only two span-2 views fit beside it.
                    nextRow.leftoverVerticalSpanLength = row.nextRowVerticalSpanLength;
                    nextRow.leftoverVerticalSpanHeight = row.nextRowVerticalSpanHeight;

                    previousRow = row;
                    currentColumns = nextRow.leftoverVerticalSpanLength;
                    row = nextRow;
                    lastViewSpannedVertically = false;
                } else {
                    previousRow = row;
                    currentColumns = 0;
                    row = nextRow;
                    lastViewSpannedVertically = false;
                }
            }

            // A spanning view must end its row; reaching here with the flag set means this view
            // was placed to its right in the same row.
            if (lastViewSpannedVertically) {
                throw new IllegalStateException("SectionFrontLayoutManager only supports " +
                        "LayoutParams.spanVertical = true for views that are in the rightmost column.");
            }

            // Recorded for the next iteration.
            lastViewSpannedVertically = layoutParams.spanVertical;
            currentColumns += layoutParams.horizontalSpan;
            row.addView(view);
        }

        // The last row has not been added yet; here it is resized or merged into the previous row,
        // and null means it was merged.
        final Row possibleDanglingRow = handleDanglingRow(previousRow, row, state);
        if (possibleDanglingRow != null) {
            rows.add(possibleDanglingRow);
        }

        return rows;
    }

    private LayoutParams applyLeftMarginToItem(View view) {
        return setApplyLeftMarginForItem(view, true);
    }

    private LayoutParams removeLeftMarginFromItem(View view) {
        return setApplyLeftMarginForItem(view, false);
    }

    /**
     * Sets the left separator flag and writes the params back through setLayoutParams;
     * applyLeftMarginToItem and removeLeftMarginFromItem wrap this with fixed values.
     */
    private LayoutParams setApplyLeftMarginForItem(View view, boolean applyMargin) {
        final LayoutParams layoutParams = getLayoutParams(view);
        layoutParams.applyLeftHorizontalSeparatorMargin = applyMargin;
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    private LayoutParams applyRightMarginToItem(View view) {
        return setApplyRightMarginForItem(view, true);
    }

    private LayoutParams removeRightMarginFromItem(View view) {
        return setApplyRightMarginForItem(view, false);
    }

    /**
     * Right separator counterpart of setApplyLeftMarginForItem.
     */
    private LayoutParams setApplyRightMarginForItem(View view, boolean applyMargin) {
        final LayoutParams layoutParams = getLayoutParams(view);
        layoutParams.applyRightHorizontalSeparatorMargin = applyMargin;
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Clears span adjustments from earlier last-row handling, so a view placed in a full row gets
     * its plain span again.
     */
    private LayoutParams resetDanglingBehavior(View view) {
        final LayoutParams layoutParams = getLayoutParams(view);
        layoutParams.horizontalSpanExtra = 0;
        layoutParams.isSpanSmallerThanDefault = false;
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * Handles a last row that doesn't have the default number of views: a single dangling view is
     * merged into the previous row, otherwise the row's spans are normalized to fill all columns.
     * Normalizing remeasures the affected views, since all views are measured before layout.
     */
    private Row handleDanglingRow(Row previousRow, Row currentRow, RecyclerView.State state) {
        // Views per full row; e.g. 12 columns with default span 4 gives 3.
        final int columns = numberOfColumns / defaultColumnSpan;

        if (currentRow.views.size() != columns) {
            // A lone last view joins the previous row, which then holds one view too many and is
            // narrowed; that row is already in the list, so null is returned.
            if (previousRow != null && currentRow.views.size() == 1) {
                previousRow.addView(currentRow.views.get(0));
                hideThumbnailImagesOfCompressedRow(sectionFrontRecyclerView, previousRow);
                previousRow.normalizeViewSpans(state);
                currentRow = null;
            } else {
                // Otherwise several views, or one view with no previous row, are widened or
                // narrowed to fill the columns.
                currentRow.normalizeViewSpans(state);
            }
        }

        return currentRow;
    }

    /**
     * Measures each view again at its new span width with unbounded height and refreshes the
     * tallest height, since the first measure used the old spans.
     */
    private void remeasureRow(Row row, RecyclerView.State state) {
        for (final View view : row.views) {
            measureChildWithDecorationsAndMargin(view, state);
        }
        row.calculateTallestItemHeight();
    }

    /**
     * Views are matched to holders by adapter position, and qH is called only on ArticleViewHolder
     * instances.
     */
    private void hideThumbnailImagesOfCompressedRow(RecyclerView sectionFrontRecyclerView, Row compressibleRow) {
        for (final View view : compressibleRow.views) {
            final RecyclerView.ViewHolder holder = sectionFrontRecyclerView.findViewHolderForPosition(getPosition(view));

            if (holder != null && holder instanceof ArticleViewHolder) {
                ((ArticleViewHolder) holder).qH();
            }
        }
    }

    private void alignThumbnailImageBaselines(RecyclerView recyclerView, Row row) {
    }

    /**
     * Contains information whats left over for later set of views.
     */
    private class Row {
        private final List<View> views;
        /**
         * Tallest natural height among the views that do not span vertically; fill uses it as the
         * row height.
         */
        private int tallestItemHeight;

        /**
         * Row count at which the closing row is the first row.
         */
        private static final int DOUBLE_MARGIN_DEPTH_INDEX = 1;

        /**
         * Overhang and column count inherited from the rows above; set only on a newly created
         * row.
         */
        private int leftoverVerticalSpanHeight;
        private int leftoverVerticalSpanLength;

        /**
         * Overhang and column count this row passes on to the next one.
         */
        private int nextRowVerticalSpanHeight;
        private int nextRowVerticalSpanLength;


        /**
         * Capacity is sized for numberOfColumns views, the most a row can hold with span 1.
         */
        Row() {
            views = new ArrayList<>(numberOfColumns);
        }

        /**
         * Adding a view resets its separator and span-adjustment flags, with only the row's first
         * view marked for the left separator. It then recalculates the height and the span carry,
         * which rely on the measured height from fill's first measure.
         */
        void addView(View view) {
            if (views.isEmpty()) {
                applyLeftMarginToItem(view);
            } else {
                removeLeftMarginFromItem(view);
            }

            removeRightMarginFromItem(view);
            resetDanglingBehavior(view);

            views.add(view);
            calculateTallestItemHeight();
            calculateVerticalSpanHeightAndLength();
        }

        /**
         * A row made only of spanning views gets height 0.
         */
        void calculateTallestItemHeight() {
            int tallest = 0;
            for (final View view : views) {
                if (!getLayoutParams(view).spanVertical) {
                    tallest = Math.max(tallest, view.getMeasuredHeight());
                }
            }
            tallestItemHeight = tallest;
        }

        /**
         * The carry is the inherited overhang minus this row's height, or the overhang of the
         * row's own spanning views if that is larger. E.g. inherited 200 over a 150 row leaves 50,
         * while a spanning view 400 tall in a 300 row gives 100; 100 wins, and its span is added
         * to the inherited columns.
         */
        void calculateVerticalSpanHeightAndLength() {
            int nextRowVerticalSpanHeight = Math.max(0, leftoverVerticalSpanHeight - tallestItemHeight);
            int nextRowVerticalSpanLength = leftoverVerticalSpanLength;

            for (final View view : views) {
                final LayoutParams layoutParams = getLayoutParams(view);
                if (layoutParams.spanVertical) {
                    nextRowVerticalSpanLength += layoutParams.horizontalSpan;
                    nextRowVerticalSpanHeight = Math.max(nextRowVerticalSpanHeight, view.getMeasuredHeight() - tallestItemHeight);
                }
            }

            this.nextRowVerticalSpanHeight = nextRowVerticalSpanHeight;
            // Columns are carried only while some height is carried.
            this.nextRowVerticalSpanLength = (nextRowVerticalSpanHeight == 0) ? 0 : nextRowVerticalSpanLength;
        }

        /**
         * True when this row still receives an overhang from above but passes none on.
         */
        boolean isLastSpannedRow() {
            return (nextRowVerticalSpanHeight == 0 && leftoverVerticalSpanHeight != 0);
        }

        //Only the first row gets a double top margin.
        void applyDoubleTopMargin() {
            setDoubleTopMargin(true);
        }

        void removeDoubleTopMargin() {
            setDoubleTopMargin(false);
        }

        /**
         * Writes the flag to every view in the row.
         */
        void setDoubleTopMargin(boolean applyMargin) {
            for (final View view : views) {
                final LayoutParams layoutParams = getLayoutParams(view);
                layoutParams.applyDoubleTopMargin = applyMargin;
                view.setLayoutParams(layoutParams);
            }
        }

        //The last view gets a right margin unless this row ends a vertical span; if the last view
        //spans vertically into the next row, the second to last view gets a right margin too.
        void applyRightMarginToRightmostView() {
            // When the last view spans into the next row, the row must hold at least two views,
            // because the view before it is read.
            final View lastView = views.get(views.size() - 1);
            final LayoutParams layoutParams = getLayoutParams(lastView);

            final boolean applyRightMargin = (layoutParams.spanVertical || !isLastSpannedRow());
            setApplyRightMarginForItem(lastView, applyRightMargin);

            if (layoutParams.spanVertical && nextRowVerticalSpanHeight != 0) {
                final View secondToLastView = views.get(views.size() - 2);
                applyRightMarginToItem(secondToLastView);
            }
        }

        /**
         * Spreads the columns left after the inherited ones and all spans evenly: with 12 columns,
         * two span-4 views leave 4, so each gets extra 2 (span 6). Four span-4 views leave -4, so
         * each gets -1 (span 3) and isSpanSmallerThanDefault is set. Throws when the leftover does
         * not divide by the view count.
         */
        void normalizeViewSpans(RecyclerView.State state) {
            int leftoverColumns = leftoverVerticalSpanLength;

            for (final View view : views) {
                leftoverColumns += getLayoutParams(view).horizontalSpan;
            }

            leftoverColumns = numberOfColumns - leftoverColumns;

            final int spanSizePerView;
            if (leftoverColumns != 0) {
                spanSizePerView = leftoverColumns / views.size();
                if (leftoverColumns % views.size() != 0) {
                    throw new IllegalStateException("Number of columns specified in" +
                            " SectionFrontLayoutManager doesn't allow for handling of orphan rows.");
                }
            } else {
                spanSizePerView = 0;
            }

            final boolean isSpanSmallerThanDefault = leftoverColumns < 0;
            for (final View view : views) {
                final LayoutParams layoutParams = getLayoutParams(view);
                layoutParams.horizontalSpanExtra = spanSizePerView;
                layoutParams.isSpanSmallerThanDefault = isSpanSmallerThanDefault;
                view.setLayoutParams(layoutParams);
                // Clears every right separator so that only the last view, set below, keeps it.
                removeRightMarginFromItem(view);
            }

            final View lastView = views.get(views.size() -1);
            applyRightMarginToItem(lastView);
            // The views must be measured again because fill measured them before their spans
            // changed.
            remeasureRow(this, state);
        }
    }
}
