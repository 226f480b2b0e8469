/*
 * Gives the text-size system a CommentView's six text views, skipping any field that is still
 * null, such as before onFinishInflate has run. The order is flag, recommend, reply, name,
 * place-and-time, then body.
 */
package com.peltador.android.comments.ui;

import android.widget.TextView;

import com.peltador.text.size.ResizableFieldFinder;
import com.peltador.text.size.ResizerRegistry;

import java.util.ArrayList;
import java.util.List;

public final class CommentView$ResizableFieldFinder implements ResizableFieldFinder<CommentView, TextView> {
    @Override
    public List<TextView> getResizableViews(CommentView this_, ResizerRegistry<TextView> registry) {
        // A new list on every call; it is empty if none of the views are bound yet.
        List<TextView> views = new ArrayList<>();
        if (this_.flag != null) {
            views.add(this_.flag);
        }
        if (this_.recommend != null) {
            views.add(this_.recommend);
        }
        if (this_.reply != null) {
            views.add(this_.reply);
        }
        if (this_.commenterName != null) {
            views.add(this_.commenterName);
        }
        if (this_.commentPlaceAndTime != null) {
            views.add(this_.commentPlaceAndTime);
        }
        if (this_.commentText != null) {
            views.add(this_.commentText);
        }
        return views;
    }
}
