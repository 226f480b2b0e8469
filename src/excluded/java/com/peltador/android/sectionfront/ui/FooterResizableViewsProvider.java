/*
 * Gathers the text views of a FooterView that text resizing should act on, for the
 * ResizableFieldFinder contract; the registry argument is not read.
 */
package com.peltador.android.sectionfront.ui;

import android.widget.TextView;

import com.peltador.text.size.ResizableFieldFinder;
import com.peltador.text.size.ResizerRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides resizable views from FooterView.
 */
public final class FooterResizableViewsProvider implements ResizableFieldFinder<FooterView, TextView> {
    @Override
    public List<TextView> getResizableViews(FooterView fromObject, ResizerRegistry<TextView> resizerRegistry) {
        // Builds a new list on each call. Null views are skipped, so it holds 0 to 4 entries in
        // first-to-fourth order; with all four present it returns four views.
        final List<TextView> textViews = new ArrayList<>();
        if (fromObject.firstTextView != null) {
            textViews.add(fromObject.firstTextView);
        }
        if (fromObject.secondTextView != null) {
            textViews.add(fromObject.secondTextView);
        }
        if (fromObject.thirdTextView != null) {
            textViews.add(fromObject.thirdTextView);
        }

        if (fromObject.fourthTextView != null) {
            textViews.add(fromObject.fourthTextView);
        }
        return textViews;
    }
}
