/*
 * Flattens a view tree into one list of per-TextView resizables at construction, then applies a
 * scale to every entry; views added to the tree afterwards are not included.
 */
package com.peltador.text.size;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@Deprecated
class ResizableViewGroup implements Resizable {
    private final List<Resizable> children = new ArrayList<>();

    ResizableViewGroup(View topLevelView, BreakpointFilter filter) {
        collectResizables(topLevelView, filter);
    }

    private void collectResizables(View view, BreakpointFilter filter) {
        boolean isGroup = view instanceof ViewGroup;
        // Leaf views go through the collector, which returns null for non-TextViews and filtered
        // ids, so those are dropped.
        if (!isGroup) {
            Resizable resizable = ResizableViewCollector.createResizable(view, filter);
            if (resizable != null) {
                children.add(resizable);
            }
        }

        if (!isGroup) {
            return;
        }

        // Groups are recursed into directly rather than wrapped, so nested groups add their text
        // views to this same flat list.
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            collectResizables(viewGroup.getChildAt(i), filter);
        }
    }

    @Override
    public void setScale(float scale) {
        for (Resizable resizable : children) {
            resizable.setScale(scale);
        }
    }
}
