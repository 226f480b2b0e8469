/*
 * Tells the text-size system that a CommentViewHolder has no resizable views of its own by
 * returning a new empty list. Its CommentView registers itself separately.
 */
package com.peltador.android.comments.ui;

import android.widget.TextView;

import com.peltador.text.size.ResizableFieldFinder;
import com.peltador.text.size.ResizerRegistry;

import java.util.ArrayList;
import java.util.List;

public final class CommentViewHolder$ResizableFieldFinder implements ResizableFieldFinder<CommentViewHolder, TextView> {
    @Override
    public List<TextView> getResizableViews(CommentViewHolder commentViewHolder, ResizerRegistry<TextView> registry) {
        return new ArrayList<>();
    }
}
