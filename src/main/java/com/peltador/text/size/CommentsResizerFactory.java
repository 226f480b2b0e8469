/*
 * Maps the comment screen's host classes to their field finders by exact class match. A new finder
 * instance is created on each call, and the registry keeps it for reuse.
 */
package com.peltador.text.size;

import android.widget.TextView;

import com.peltador.android.comments.ui.CommentView;
import com.peltador.android.comments.ui.CommentView$ResizableFieldFinder;
import com.peltador.android.comments.ui.CommentViewHolder;
import com.peltador.android.comments.ui.CommentViewHolder$ResizableFieldFinder;
import com.peltador.android.comments.ui.CommentsFooterViewHolder;
import com.peltador.android.comments.ui.CommentsHeaderViewHolder;

public final class CommentsResizerFactory extends ResizerRegistry<TextView> {
    @Override
    public final <T> ResizableFieldFinder<T, TextView> createResizableFinder(Class<T> clazz, ResizerRegistry<TextView> registry) {
        if (clazz.equals(CommentsHeaderViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new CommentsHeaderViewHolder.ResizableFieldFinder();
        }
        if (clazz.equals(CommentsFooterViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new CommentsFooterViewHolder.ResizableFieldFinder();
        }
        // The header and footer holders use finders nested in their own classes, while
        // CommentViewHolder and CommentView use separately imported finder types whose names
        // contain a dollar sign.
        if (clazz.equals(CommentViewHolder.class)) {
            return (ResizableFieldFinder<T, TextView>) new CommentViewHolder$ResizableFieldFinder();
        }
        if (clazz.equals(CommentView.class)) {
            return (ResizableFieldFinder<T, TextView>) new CommentView$ResizableFieldFinder();
        }
        // Other classes yield null, which the registry then asks about again on every lookup.
        return null;
    }
}
