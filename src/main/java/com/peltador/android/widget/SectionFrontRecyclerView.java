package com.peltador.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The section front's list. Its layout manager places rows itself, so this view exposes the space
 * the item decorations claim around a child.
 */
public class SectionFrontRecyclerView extends RecyclerView {
    private final Rect decorationOffsets = new Rect();

    public SectionFrontRecyclerView(Context context) {
        super(context);
    }

    public SectionFrontRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionFrontRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The sum of every decoration's offsets for the child, e.g. two decorations that each add 8px
     * on the left give a left inset of 16. The returned Rect is a new instance each call.
     */
    public Rect getItemDecorInsetsForChild(View child, State state) {
        Rect insets = new Rect();
        for (int i = 0; i < getItemDecorationCount(); i++) {
            decorationOffsets.set(0, 0, 0, 0);
            getItemDecorationAt(i).getItemOffsets(decorationOffsets, child, this, state);
            insets.left += decorationOffsets.left;
            insets.top += decorationOffsets.top;
            insets.right += decorationOffsets.right;
            insets.bottom += decorationOffsets.bottom;
        }
        return insets;
    }
}
