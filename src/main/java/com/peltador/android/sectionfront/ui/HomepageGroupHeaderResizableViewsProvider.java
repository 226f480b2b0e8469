package com.peltador.android.sectionfront.ui;

import android.widget.TextView;

import com.peltador.text.size.ResizableFieldFinder;
import com.peltador.text.size.ResizerRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides resizable views from HomepageGroupHeaderView.
 */
public final class HomepageGroupHeaderResizableViewsProvider implements ResizableFieldFinder<HomepageGroupHeaderView, TextView> {
    @Override
    public List<TextView> getResizableViews(HomepageGroupHeaderView fromObject, ResizerRegistry<TextView> resizerRegistry) {
        // Builds a new list on each call. Null views are skipped, so it holds 0 to 2 entries,
        // title first.
        final List<TextView> textViews = new ArrayList<>();
        if (fromObject.titleView != null) {
            textViews.add(fromObject.titleView);
        }
        if (fromObject.statusView != null) {
            textViews.add(fromObject.statusView);
        }

        return textViews;
    }
}
