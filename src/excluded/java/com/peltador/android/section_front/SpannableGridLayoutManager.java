/*
 * Lays out RecyclerView items in rows of a fixed column grid, where each item covers a number of
 * columns given by the adapter and SpanLayoutCache groups item positions into rows.
 * onLayoutChildren rebuilds that cache when it is invalid, picks an anchor from a restored
 * SaveState or the first attached child, scraps every view and fills downward from the anchor.
 * scrollVerticallyBy fills beyond the last or first child in the scroll direction and then shifts
 * all children. Both paths share fillLayout, which fetches, adds and measures items one at a time;
 * whenever a row is complete, it gives the whole row the height of its tallest item, lays it out
 * at LayoutState's current line and recycles views outside the kept area. LayoutState carries the
 * edges, current line and next position for one pass, while anchorInfo and pendingSaveState
 * persist between passes.
 */
package com.peltador.android.section_front;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.io.LoggingStopwatch;
import com.peltador.android.viewholder.sectionfront.ArticleViewHolder;
import com.peltador.android.viewholder.sectionfront.GridAwareViewHolder;
import com.peltador.android.widget.SectionFrontRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Requires the RecyclerView's adapter to be a SectionFrontAdapter; buildSpanCache throws a
 * RuntimeException when the cast fails.
 */
public class SpannableGridLayoutManager extends RecyclerView.LayoutManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(SpannableGridLayoutManager.class);
    /**
     * Height spec with no constraint, so measureItem gets each view's natural height before the
     * row's shared height is known.
     */
    private static final int unspecifiedSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    /**
     * Maps adapter positions to rows and start columns; buildSpanCache rebuilds it only after
     * invalidate() has marked it stale, which onItemsChanged does.
     */
    private final SpanLayoutCache spanLayoutCache;
    /**
     * Constructed disabled, so every logging method that checks the flag returns at once; logError
     * logs regardless.
     */
    private final LayoutLogger logger = new LayoutLogger(false);
    private final SectionFrontRecyclerView sectionFrontRecyclerView;

    /**
     * Set by onRestoreInstanceState and consumed by the next onLayoutChildren, which uses it as
     * the anchor once and then clears it.
     */
    private SaveState pendingSaveState = null;
    /**
     * Position and offset that the most recent full layout started from; SaveState copies these
     * two values.
     */
    private AnchorInfo anchorInfo = new AnchorInfo();

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return convertLayoutParams(layoutParams);
    }

    public SpannableGridLayoutManager(SectionFrontRecyclerView sectionFrontRecyclerView) {
        this.sectionFrontRecyclerView = sectionFrontRecyclerView;
        spanLayoutCache = new SpanLayoutCache();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int childCount = getChildCount();
        if (getItemCount() == 0 || childCount == 0) {
            return 0;
        }

        // Filling works with a positive distance; originalDy keeps the sign that chooses the
        // direction and the sign of the returned value.
        final int originalDy = dy;
        dy = Math.abs(dy);

        LayoutState layoutState = new LayoutState();

        View referenceView = null;

        // Scrolling down extends the content past the last child; scrolling up extends it before
        // the first child, with positions decreasing.
        if (originalDy > 0) {
            layoutState.layoutDirection = 1;
            layoutState.itemDirection = 1;
            referenceView = getLastVisibleChild();
        } else {
            layoutState.layoutDirection = -1;
            layoutState.itemDirection = -1;
            referenceView = getFirstVisibleChild();
        }

        logger.snapshotChildren(this);
        // Directions must be set before prepareFromView, because resetBounds picks the start and
        // end edges from layoutDirection.
        layoutState.prepareFromView(this, referenceView, dy);
        int scrolled = fillLayout(layoutState, recycler, state);
        // scrolled is how far content reaches past the edge after filling. With height 1000, no
        // padding, last child bottom 1050 and dy 200, the fill target is 1200. If no items remain,
        // scrolled is 50 and the scroll is clamped to 50; otherwise a 300-pixel row brings it to
        // 350 and the full 200 is used.
        if (dy >= scrolled) {
            dy = originalDy < 0 ? -scrolled : scrolled;
        } else {
            dy = originalDy;
        }

        // Children move opposite to the scroll, so a positive dy moves content up.
        offsetChildrenVertical(-dy);
        logger.logScrollResult(this, referenceView, layoutState);
        return dy;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        logger.logLayoutStart(state);
        LayoutState layoutState = new LayoutState();
        // The cache must exist before prepareFromAnchor moves the anchor to the first item of its
        // row.
        buildSpanCache(state);

        anchorInfo.reset();
        // The anchor is read from the first child before detachAndScrapAttachedViews runs, because
        // no children remain to read afterwards.
        updateAnchor(state, anchorInfo);

        detachAndScrapAttachedViews(recycler);

        // A full layout fills only to the bottom edge, so the available space is zero and the
        // return value of fillLayout is not used.
        layoutState.availableSpace = 0;
        layoutState.layoutDirection = 1;
        layoutState.itemDirection = 1;

        layoutState.prepareFromAnchor(this, anchorInfo, spanLayoutCache);
        fillLayout(layoutState, recycler, state);
        logger.logLayoutEnd();
    }

    /**
     * Adds items from layoutState.currentPosition until positions run out or the line passes the
     * end edge. It returns how far content now reaches past the starting edge, which is
     * availableSpace minus the remaining space and never below zero. lineOffset moves only when a
     * row is laid out, so the space check changes only at row boundaries, and a row that has
     * started is not cut off by it.
     */
    private int fillLayout(LayoutState layoutState, RecyclerView.Recycler recycler, RecyclerView.State state) {
        do {
            if (!layoutState.hasMore(state) || layoutState.getRemainingSpace() <= 0) {
                break;
            }
            // The cached item is looked up before next() advances currentPosition.
            SpanLayoutCache.SpanItem spanItem = spanLayoutCache.getItem(layoutState.currentPosition);
            View view = layoutState.next(recycler);
            SpannableLayoutParams spannableLayoutParams = SpannableLayoutParams.fromView(view);

            spanItem.view = view;
            spanItem.applyLayoutParams(spannableLayoutParams);

            // Padding and thumbnail state are reset before measuring, so a recycled holder is
            // measured with this item's settings.
            prepareViewHolder(view);
            updateThumbnail(spanItem, view);

            // Going up, each new view goes to index 0, so children stay in ascending adapter order
            // whichever direction filled them.
            if (layoutState.layoutDirection == 1) {
                addView(view);
            } else {
                addView(view, 0);
            }

            Rect decorInsets = sectionFrontRecyclerView.getItemDecorInsetsForChild(view, state);
            // Copied because layoutRow overwrites top and bottom with the row's maximum insets;
            // the copy keeps those changes off the Rect that the recycler view returns.
            spanItem.decorInsets = new Rect(decorInsets);

            // This first measure uses the span width and an unspecified height, and serves only to
            // record the natural height for the row's maximum.
            measureItem(spanItem, view, spannableLayoutParams, decorInsets);
            // The row is laid out, and views recycled, only once isLastInRow reports the row
            // complete for the current direction, so every item of a row is measured before any is
            // positioned.
            if (spanItem.isLastInRow(layoutState.layoutDirection)) {
                layoutRow(layoutState, spanItem.row);
                recycleViewsForLayout(recycler, layoutState);
            }
        } while (true);

        // Runs again after the loop, which also covers passes where no row was laid out.
        recycleViewsForLayout(recycler, layoutState);

        int available = layoutState.availableSpace;
        int remaining = layoutState.getRemainingSpace();

        return Math.max(0, available - remaining);
    }

    /**
     * Gives every item in the row the same height and the same top and bottom insets, then
     * positions the items at the current line. With top insets of 4 and 8 and bottom insets of 0
     * and 2, every item is laid out with top 8 and bottom 2.
     */
    private void layoutRow(LayoutState layoutState, SpanLayoutCache.SpanRow spanRow) {
        //align headlines in the row by padding the shorter ones
        alignHeaderTops(spanRow);

        // maxHeight comes from the heights that measureItem recorded; the second measure forces
        // each view to exactly this height.
        int maxHeight = spanRow.getMaxHeight();
        int increment = 0;
        int maxBottom = 0;
        for (SpanLayoutCache.SpanItem spanItem : spanRow.getItems()) {
            SpannableLayoutParams lp = SpannableLayoutParams.fromView(spanItem.view);
            int rowSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);
            int widthSpec = computeWidthSpec(spanItem, lp, spanItem.decorInsets);
            increment = Math.max(increment, spanItem.decorInsets.top);
            maxBottom = Math.max(maxBottom, spanItem.decorInsets.bottom);
            spanItem.view.measure(widthSpec, rowSpec);
        }

        logger.logDebug("adding row: " + spanRow.getRowIndex() + " height: " + maxHeight);
        for (SpanLayoutCache.SpanItem spanItem : spanRow.getItems()) {
            spanItem.decorInsets.top = increment;
            spanItem.decorInsets.bottom = maxBottom;

            layoutState.layoutItem(spanItem.view, this, spanItem.decorInsets, spanItem);
            logger.logEntryOrder(this, layoutState, spanItem);
            // Clearing the view and insets after layout keeps the cached SpanItem from holding a
            // view that the recycler may reuse.
            spanItem.decorInsets = null;
            spanItem.view = null;
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        logger.logItemsChanged();
        spanLayoutCache.invalidate();
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // A state that was restored but not yet applied by a layout is returned as is, instead of
        // the anchor of the layout it replaced.
        if (pendingSaveState != null) {
            return pendingSaveState;
        }

        // Captures anchorInfo as the most recent onLayoutChildren set it.
        SaveState currentState = new SaveState(this);
        return currentState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Other Parcelable types are ignored and the current layout stays.
        if (state instanceof SaveState) {
            pendingSaveState = (SaveState) state;
            requestLayout();
        }
    }

    /**
     * Asks the adapter for each item's column span and lets the cache group the items into rows;
     * it returns at once while the cache is still valid.
     */
    private void buildSpanCache(RecyclerView.State state) {
        if (!spanLayoutCache.isInvalid()) {
            return;
        }

        SectionFrontAdapter adapter;
        try {
            adapter = (SectionFrontAdapter) sectionFrontRecyclerView.getAdapter();
        } catch (ClassCastException e) {
            throw new RuntimeException("Adapter for " + SpannableGridLayoutManager.class
                    + " should be of type " + SectionFrontAdapter.class);
        }

        int defaultColumnSpan = adapter.getDefaultColumnSpan();
        int columnCount = adapter.getColumnCount();
        spanLayoutCache.reset(columnCount, defaultColumnSpan);

        // One params object is reused. The adapter may set columnSpan, and reset() restores the
        // default before the next item, so an item the adapter leaves alone gets
        // defaultColumnSpan.
        PreRenderParams preRenderParams = new PreRenderParams(defaultColumnSpan);
        //bind prerenderItems
        int itemCount = state.getItemCount();
        for (int item = 0; item < itemCount; item++) {
            adapter.bindPreRenderParams(item, preRenderParams);
            spanLayoutCache.addItem(item, preRenderParams.columnSpan);
            preRenderParams.reset();
        }

        // Rows are formed only after every span is known.
        spanLayoutCache.buildRows();
    }

    /**
     * Child 0 is the topmost item, since fillLayout keeps children in adapter order.
     */
    private View getFirstVisibleChild() {
        if (getChildCount() == 0) {
            return null;
        }
        return getChildAt(0);
    }

    private View getLastVisibleChild() {
        int childCount = getChildCount();
        if (childCount == 0) {
            return null;
        }

        return getChildAt(childCount - 1);
    }

    /**
     * Clears padding that alignHeaderTops may have set on an earlier use of this holder, so each
     * measure starts from the holder's own padding.
     */
    private void prepareViewHolder(View view) {
        RecyclerView.ViewHolder viewHolder = sectionFrontRecyclerView.getChildViewHolder(view);
        if (viewHolder != null && viewHolder instanceof GridAwareViewHolder) {
            GridAwareViewHolder itemHolder = (GridAwareViewHolder) viewHolder;
            itemHolder.resetPadding();
        }
    }

    /**
     * For a row of at least two items, pads the headline text of holders that show a thumbnail so
     * they all match the longest one's line count. With line counts 3, 1 and 2, the second gets 2
     * lines of padding, the third gets 1 and the first none; holders without a thumbnail are not
     * changed.
     */
    private void alignHeaderTops(SpanLayoutCache.SpanRow spanRow) {
        if (spanRow.getItems().size() <= 1) {
            return;
        }

        // Check if thumbnails are visible and collect holders
        List<GridAwareViewHolder> headlineVisibleItems = new ArrayList<>();
        for(SpanLayoutCache.SpanItem spanItem : spanRow.getItems()) {
            RecyclerView.ViewHolder viewHolder = sectionFrontRecyclerView.getChildViewHolder(spanItem.view);
            if(viewHolder == null || !(viewHolder instanceof GridAwareViewHolder)) {
                continue;
            }

            GridAwareViewHolder gridHolder = (GridAwareViewHolder) viewHolder;
            if(gridHolder.isThumbnailVisible()) {
                headlineVisibleItems.add(gridHolder);
            }
        }

        if (headlineVisibleItems.size() <= 1) {
            //only one or zero thumbnails in the row, nothing to fix
            return;
        }

        List<Integer> headlineLineCount = new ArrayList<>();
        int maxLineCount = Integer.MIN_VALUE;
        for (GridAwareViewHolder viewHolder : headlineVisibleItems) {
            int lineCount = viewHolder.getLineCount();
            maxLineCount = Math.max(maxLineCount, lineCount);
            headlineLineCount.add(lineCount);
        }

        for (int viewIndex = 0; viewIndex < headlineVisibleItems.size(); viewIndex++) {
            GridAwareViewHolder viewHolder = headlineVisibleItems.get(viewIndex);
            int paddingLines = maxLineCount - headlineLineCount.get(viewIndex);
            if (paddingLines > 0) {
                viewHolder.setTextPaddingTop(paddingLines);
            }
        }
    }

    /**
     * A thumbnail that the cache marks hidden is forced hidden, otherwise the holder decides. This
     * runs before measuring, so the choice affects the item's height; holders other than
     * ArticleViewHolder are skipped.
     */
    private void updateThumbnail(SpanLayoutCache.SpanItem spanItem, View view) {
        RecyclerView.ViewHolder viewHolder = sectionFrontRecyclerView.getChildViewHolder(view);
        if (viewHolder == null || !(viewHolder instanceof ArticleViewHolder)) {
            return;
        }

        ArticleViewHolder articleViewHolder = (ArticleViewHolder) viewHolder;
        if (spanItem.thumbnailHidden) {
            articleViewHolder.hideThumbnail();
        } else {
            articleViewHolder.updateThumbnailVisibility();
        }
    }

    /**
     * A restored SaveState takes precedence over the current children; either way, anchor ends up
     * with a position and an offset.
     */
    private void updateAnchor(RecyclerView.State state, AnchorInfo anchor) {
        if (restoreSavedAnchor(anchor)) {
            return;
        }

        findAnchorFromFirstChild(state, anchor);
    }

    /**
     * Consumes pendingSaveState, so the restored anchor applies to one layout only.
     */
    private boolean restoreSavedAnchor(AnchorInfo anchor) {
        if (pendingSaveState == null) {
            return false;
        }

        anchor.position = pendingSaveState.anchorPosition;
        anchor.offset = pendingSaveState.anchorOffset;
        pendingSaveState = null;

        return true;
    }

    /**
     * With no children, the anchor is position 0 at offset 0; the method returns true in both
     * cases.
     */
    private boolean findAnchorFromFirstChild(RecyclerView.State state, AnchorInfo anchor) {
        View firstVisibleChild = getFirstVisibleChild();
        if (firstVisibleChild == null) {
            anchor.position = 0;
            anchor.offset = 0;
        } else {
            Rect itemDecorInsetsForChild = sectionFrontRecyclerView.getItemDecorInsetsForChild(firstVisibleChild, state);
            anchor.position = getPosition(firstVisibleChild);
            // The top inset and top padding are subtracted so the offset marks where the row's
            // line begins. prepareFromAnchor adds this offset to the top padding.
            anchor.offset = getDecoratedTop(firstVisibleChild) - itemDecorInsetsForChild.top - getPaddingTop();
        }

        return true;
    }


    /**
     * Recycles views that will lie wholly outside the viewport once scrolling shifts the children.
     * The recycle line is the fill target clipped to the current line, moved back by the height
     * minus the top padding. Example with height 1000, no padding and a scroll down by 200:
     * recycleOffset is 1200, so the line is at most 200, and views whose bottom is above it move
     * off the top after the shift.
     */
    private void recycleViewsForLayout(RecyclerView.Recycler recycler, LayoutState layoutState) {
        int paddingOffset = getHeight() - getPaddingTop();
        int recycleLine = layoutState.getRecycleLine();
        logger.logDebug("recycleLine: " + recycleLine);
        if (layoutState.layoutDirection == -1) {
            recycleFromEnd(recycler, recycleLine + paddingOffset);
        } else {
            recycleFromStart(recycler, recycleLine - paddingOffset);
        }
    }

    /**
     * Removes children from index 0 while their bottom plus margin lies above the line, and stops
     * at the first one that reaches it. Children are in adapter order, so only the top end is
     * trimmed.
     */
    private void recycleFromStart(RecyclerView.Recycler recycler, int recycleLine) {
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            SpannableLayoutParams lp = SpannableLayoutParams.fromView(child);
            if (getDecoratedBottom(child) + lp.bottomMargin >= recycleLine) {
                return;
            }

            logger.logDebug("recycling from start: (" + getDecoratedBottom(child) + ", " + recycleLine + ")");
            removeAndRecycleView(child, recycler);
        }
    }

    /**
     * Mirrors recycleFromStart from the last child, removing children whose top minus margin lies
     * below the line. Walking down the indices keeps the unvisited indices valid after each
     * removal.
     */
    private void recycleFromEnd(RecyclerView.Recycler recycler, int recycleLine) {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            SpannableLayoutParams lp = SpannableLayoutParams.fromView(child);
            if (getDecoratedTop(child) - lp.topMargin <= recycleLine) {
                return;
            }

            logger.logDebug("recycling from top: (" + getDecoratedTop(child) + ", " + recycleLine + ")");
            removeAndRecycleView(child, recycler);
        }
    }

    /**
     * Records the natural height at the item's exact span width in spanItem.measuredHeight, for
     * layoutRow to compare across the row.
     */
    private void measureItem(SpanLayoutCache.SpanItem spanItem, View view, SpannableLayoutParams lp, Rect decorInsets) {
        int spec = computeWidthSpec(spanItem, lp, decorInsets);
        view.measure(spec, unspecifiedSpec);
        spanItem.measuredHeight = view.getMeasuredHeight();
    }

    /**
     * Exact width of the item's columns minus its horizontal margins and decoration insets. With
     * 1000 content pixels, 4 columns and a 2-column span, 500 minus margins of 8 and 8 and no
     * insets gives 484.
     */
    private int computeWidthSpec(SpanLayoutCache.SpanItem spanItem, SpannableLayoutParams lp, Rect decorInsets) {
        int spanWidth = getSpanWidth(spanItem.columnSpan);
        spanWidth -= (lp.leftMargin + decorInsets.left);
        spanWidth -= (lp.rightMargin + decorInsets.right);

        return View.MeasureSpec.makeMeasureSpec(spanWidth, View.MeasureSpec.EXACTLY);
    }

    /**
     * Width of spanSize columns of the padded content area. Multiplying before dividing truncates
     * only once, so with 1000 pixels and 3 columns a 2-column span is 666. Called with a start
     * column, it gives that column's left offset.
     */
    private int getSpanWidth(int spanSize) {
        int width = getWidth();
        width -= (getPaddingLeft() + getPaddingRight());

        return (width * spanSize) / spanLayoutCache.columnCount;
    }

    /**
     * spanSize is the cache's current default column span, which reset sets during buildSpanCache.
     */
    public SpannableLayoutParams createDefaultLayoutParams() {
        SpannableLayoutParams params = new SpannableLayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.spanSize = spanLayoutCache.defaultColumnSpan;
        return params;
    }

    /**
     * Margin params go through the margin constructor so their margins carry over, while other
     * params keep only width and height. Either way, spanSize is set to the default and not taken
     * from the source.
     */
    public SpannableLayoutParams convertLayoutParams(ViewGroup.LayoutParams layoutParams) {
        //copy constructor of MarginLayoutParams
        SpannableLayoutParams params = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = new SpannableLayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        } else {
            params = new SpannableLayoutParams(layoutParams);
        }

        params.spanSize = spanLayoutCache.defaultColumnSpan;
        return params;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        return layoutParams instanceof SpannableLayoutParams;
    }

    /**
     * Where a full layout starts: an adapter position and that row's offset from the top padding.
     * reset() sets position to -1, which updateAnchor always replaces.
     */
    private static class AnchorInfo {
        int position;
        int offset;

        void reset() {
            position = -1;
            offset = 0;
        }
    }

    /**
     * Diagnostic logging whose methods, except logError, do nothing unless enabled. The stopwatch
     * spans one onLayoutChildren, and removedViews holds the children seen before a scroll, so
     * that logScrollResult can tell old views from new ones.
     */
    private static class LayoutLogger {
        private final String TAG = SpannableGridLayoutManager.class.getSimpleName();
        private final boolean enabled;
        private Set<View> removedViews;
        private LoggingStopwatch stopwatch;

        LayoutLogger(boolean enabled) {
            this.enabled = enabled;
        }

        void logLayoutStart(RecyclerView.State state) {
            if(!enabled) {
                return;
            }
            String msg = "onLayoutChildren: " + state.getItemCount();
            Log.d(TAG, msg);
            if (stopwatch == null) {
                stopwatch = new LoggingStopwatch(msg, LOGGER);
            }
        }

        void logLayoutEnd() {
            if(!enabled) {
                return;
            }
            if (stopwatch != null) {
                stopwatch.log("Complete");
                stopwatch.stop();
                stopwatch = null;
            }
        }

        void logDebug(String message) {
            if(!enabled) {
                return;
            }
            Log.d(TAG, message);
        }

        void logError(String error) {
            Log.e(TAG, error);
        }

        /**
         * Takes a snapshot only when none is pending; logScrollResult clears it after use.
         */
        void snapshotChildren(SpannableGridLayoutManager manager) {
            if(!enabled) {
                return;
            }
            if (removedViews != null) {
                return;
            }

            removedViews = new HashSet<>();
            int childCount = manager.getChildCount();
            for (int index = 0; index < childCount; index++) {
                removedViews.add(manager.getChildAt(index));
            }
        }

        void logItemsChanged() {
            if(!enabled) {
                return;
            }
            Log.d(TAG, "onItemsChanged");
        }

        /**
         * When the child count changed, logs each child's decorated bounds after the scroll and
         * marks the reference view. Children present before the scroll are logged at info level
         * and new ones at error level; the size of the set left over is the number removed.
         */
        void logScrollResult(SpannableGridLayoutManager manager, View referenceView, LayoutState layoutState) {
            if(!enabled) {
                return;
            }
            if (removedViews == null) {
                return;
            }

            View firstPostScroll = manager.getFirstVisibleChild();
            if (firstPostScroll == null) {
                Log.d(TAG, "unable to find first child post scroll removed: " + removedViews.size());
            }

            int removedSize = removedViews.size();
            int postScrollSize = manager.getChildCount();
            if (postScrollSize != removedSize) {
                for (int index = 0; index < postScrollSize; index++) {
                    View view = manager.getChildAt(index);
                    int top = manager.getDecoratedTop(view);
                    int bottom = manager.getDecoratedBottom(view);
                    int left = manager.getDecoratedLeft(view);
                    int right = manager.getDecoratedRight(view);
                    String msg = "Child " + index + ": top/bot: " + top + ", " + bottom
                            + " left/right: " + left + ", " + right;

                    if (view == referenceView) {
                        msg += " dir: " + layoutState.layoutDirection + " ref";
                    }

                    if (removedViews.contains(view)) {
                        Log.i(TAG, msg);
                        removedViews.remove(view);
                    } else {
                        Log.e(TAG, msg);
                    }

                }

                Log.i(TAG, "removed children: " + removedViews.size());
            }

            removedViews = null;
        }

        /**
         * Compares the top of the item just laid out with a neighbouring child, at index
         * childCount-2 when filling down or index 1 when filling up, and logs an error if the
         * order is inverted.
         */
        void logEntryOrder(SpannableGridLayoutManager manager, LayoutState layoutState, SpanLayoutCache.SpanItem spanItem) {
            if (!enabled) {
                return;
            }

            int childCount = manager.getChildCount();
            if (layoutState.layoutDirection == 1) {
                if (childCount > 1) {
                    View previousChild = manager.getChildAt(childCount - 2);
                    if (manager.getDecoratedTop(previousChild) > manager.getDecoratedTop(spanItem.view)) {
                        Log.e(TAG, "Invalid entry");
                    }
                }
            } else {
                if (childCount > 1) {
                    View previousChild = manager.getChildAt(1);
                    if (manager.getDecoratedTop(previousChild) < manager.getDecoratedTop(spanItem.view)) {
                        Log.e("ALDEN", "Invalid entry reverse");
                    }
                }
            }
        }
    }

    /**
     * State for one fill pass, created fresh by each scroll or layout. Offsets are y coordinates
     * in the manager's space; layoutDirection 1 fills downward from startOffset towards endOffset,
     * and -1 fills upward.
     */
    static class LayoutState {
        /**
         * Fill target used for the recycle line; for scroll passes it includes the scroll
         * distance.
         */
        int recycleOffset;
        /**
         * Scroll distance for this pass, or 0 for a full layout; fillLayout subtracts the
         * remaining space from it.
         */
        int availableSpace;
        int paddingLeft;
        /**
         * Both padding fields are x coordinates of the content edges, so paddingRight is the width
         * minus the right padding.
         */
        int paddingRight;
        int startOffset;
        /**
         * Edge to fill to; a scroll moves it dy beyond the viewport edge.
         */
        int endOffset;
        /**
         * Y where the next row starts when filling down, or ends when filling up; layoutItem
         * advances it after each row.
         */
        int lineOffset;
        /**
         * Next adapter position to fetch, stepped by itemDirection.
         */
        int currentPosition;
        int itemDirection;
        int layoutDirection;
        int baseOffset = 0;

        boolean hasMore(RecyclerView.State state) {
            return currentPosition >= 0 && currentPosition < state.getItemCount();
        }

        View next(RecyclerView.Recycler recycler) {
            View view = recycler.getViewForPosition(currentPosition);
            currentPosition += itemDirection;
            return view;
        }

        /**
         * The nearer of the fill target and the current line in the fill direction, so recycling
         * follows where content actually ends when items run out before the target.
         */
        int getRecycleLine() {
            return layoutDirection == 1 ? Math.min(recycleOffset, lineOffset) : Math.max(recycleOffset, lineOffset);
        }

        /**
         * Fills from the outer edge of referenceView, margin included, to dy past the viewport
         * edge. The scroll path never passes null here, since it returns early when there are no
         * children.
         */
        void prepareFromView(SpannableGridLayoutManager manager, View referenceView, int dy) {
            resetBounds(manager);

            if (referenceView == null) {
                manager.logger.logError("prepareLayoutFromView with null View");
                return;
            }

            // Starts at the position next to the reference child in the fill direction.
            currentPosition = manager.getPosition(referenceView) + itemDirection;
            SpannableLayoutParams lp = SpannableLayoutParams.fromView(referenceView);
            availableSpace = dy;
            if (layoutDirection == 1) {
                startOffset = manager.getDecoratedBottom(referenceView) + lp.bottomMargin;
            } else {
                startOffset = manager.getDecoratedTop(referenceView) - lp.topMargin;
            }

            // The recycle target and the end edge both move dy past the viewport edge: going down,
            // 1000 with dy 200 becomes 1200; going up, 0 becomes -200.
            recycleOffset += availableSpace * layoutDirection;
            endOffset += dy * layoutDirection;
            lineOffset = startOffset;

            manager.logger.logDebug("prepare yS: " + startOffset + " yE: " + endOffset
                    + " dir: " + layoutDirection + " avail: " + dy);
        }

        void prepareFromAnchor(SpannableGridLayoutManager manager, AnchorInfo anchor, SpanLayoutCache spanLayoutCache) {
            resetBounds(manager);

            currentPosition = anchor.position;
            SpanLayoutCache.SpanItem spanItem = spanLayoutCache.getItem(currentPosition);
            // When getItem returns null, the anchor position is used unchanged.
            if (spanItem != null && !spanItem.isFirstInRow(itemDirection)) {
                /* start from the first item of the anchor's row */
                SpanLayoutCache.SpanItem nextSpanItem = spanItem.row.getFirstItem(itemDirection);
                currentPosition = nextSpanItem.position;
            }

            // A negative offset starts the first row above the top padding. A row whose decorated
            // top was at -40 with no inset or padding is restored at -40.
            startOffset += anchor.offset;
            lineOffset = startOffset;

            manager.logger.logDebug("prepare yS: " + startOffset + " yE: " + endOffset
                    + " dir: " + layoutDirection + " offset: " + anchor.offset);
        }

        /**
         * The edges depend on layoutDirection, so callers must set it first. Going down, the pass
         * starts at the top padding and ends at the bottom padding edge; going up, the reverse.
         * recycleOffset starts at the end edge.
         */
        private void resetBounds(SpannableGridLayoutManager manager) {
            startOffset = layoutDirection == 1 ? manager.getPaddingTop() : manager.getHeight() - manager.getPaddingBottom();
            endOffset = layoutDirection == 1 ? manager.getHeight() - manager.getPaddingBottom() : manager.getPaddingTop();
            paddingLeft = manager.getPaddingLeft();
            paddingRight = manager.getWidth() - manager.getPaddingRight();
            lineOffset = startOffset;
            recycleOffset = layoutDirection == 1 ? manager.getHeight() - manager.getPaddingBottom() : manager.getPaddingTop();
        }

        /**
         * Positive while the current line falls short of endOffset; zero or less ends the fill.
         */
        int getRemainingSpace() {
            return layoutDirection == 1 ? endOffset - lineOffset : lineOffset - endOffset;
        }

        /**
         * Positions a measured item in its columns at the current line. The left edge is the start
         * column's offset: with 1080 content pixels, 4 columns and start column 2, left is 540
         * plus the left padding and inset.
         */
        void layoutItem(View view, SpannableGridLayoutManager manager, Rect decorInsets, SpanLayoutCache.SpanItem spanItem) {
            SpannableLayoutParams lp = SpannableLayoutParams.fromView(view);

            int left = paddingLeft + manager.getSpanWidth(spanItem.startColumn) + decorInsets.left;
            int right = left + manager.getDecoratedMeasuredWidth(view);

            int top, bottom;
            if (layoutDirection == 1) {
                top = lineOffset + decorInsets.top;
                bottom = lineOffset + manager.getDecoratedMeasuredHeight(view) + decorInsets.top;
            } else {
                top = lineOffset - manager.getDecoratedMeasuredHeight(view) - decorInsets.bottom;
                bottom = lineOffset - decorInsets.bottom;
            }


            // Both horizontal edges and both vertical edges shift by the margin difference, so
            // margins move the view without changing its measured size.
            manager.layoutDecorated(view,
                    left + lp.leftMargin - lp.rightMargin,
                    top + lp.topMargin - lp.bottomMargin,
                    right + lp.leftMargin - lp.rightMargin,
                    bottom + lp.topMargin - lp.bottomMargin);

            // The line moves once per row, at the item that isLastInRow reports for direction 1
            // whatever the fill direction. All items in a row share height and insets, so that
            // item's edges are the row's edges.
            if (spanItem.isLastInRow(1)) {
                lineOffset = layoutDirection == 1 ? (bottom + decorInsets.bottom) : (top - decorInsets.top);
            }
        }
    }

    /**
     * Values that the adapter fills in for each item during buildSpanCache; columnSpan starts at
     * the default span and resets to it.
     */
    public static class PreRenderParams {
        private final int defaultColumnSpan;
        public int columnSpan;

        PreRenderParams(int defaultColumnSpan) {
            this.defaultColumnSpan = defaultColumnSpan;
            this.columnSpan = defaultColumnSpan;
        }

        void reset() {
            this.columnSpan = defaultColumnSpan;
        }
    }

    /**
     * Layout params carried by every view this manager places.
     */
    public static class SpannableLayoutParams extends RecyclerView.LayoutParams {
        public boolean isPrimary;
        public boolean isHeaderSpan;
        public boolean isFooterSpan;

        public int spanSize;

        public SpannableLayoutParams(int width, int height) {
            super(width, height);
        }

        public SpannableLayoutParams(int width, int height, int spanSize) {
            super(width, height);
            this.spanSize = spanSize;
        }

        public SpannableLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
            super(marginLayoutParams);
        }

        public SpannableLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }

        /**
         * Returns null when the view's params are of another type.
         */
        public static SpannableLayoutParams fromView(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            return lp instanceof SpannableLayoutParams ? (SpannableLayoutParams) lp : null;
        }
    }

    /**
     * Parcelable that carries the anchor position and offset across saving and restoring instance
     * state.
     */
    private static class SaveState implements Parcelable {
        int anchorPosition;
        int anchorOffset;

        public SaveState(SpannableGridLayoutManager layoutManager) {
            anchorOffset = layoutManager.anchorInfo.offset;
            anchorPosition = layoutManager.anchorInfo.position;
        }

        /**
         * Reads the fields in the order writeToParcel writes them; changing one order without the
         * other swaps position and offset.
         */
        SaveState(Parcel source) {
            anchorPosition = source.readInt();
            anchorOffset = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(anchorPosition);
            parcel.writeInt(anchorOffset);
        }

        /**
         * Unmarshals through the Parcel constructor and creates typed arrays for RecyclerView's
         * saved state.
         */
        public static final Creator<SaveState> CREATOR = new Creator() {
            @Override
            public Object createFromParcel(Parcel source) {
                return createSaveState(source);
            }

            @Override
            public Object[] newArray(int size) {
                return newSaveStateArray(size);
            }

            public SaveState createSaveState(Parcel source) {
                return new SaveState(source);
            }

            public SaveState[] newSaveStateArray(int size) {
                return new SaveState[size];
            }
        };
    }
}
