/*
 * Wraps a single view as a Resizable, choosing the wrapper by the view's type.
 */
package com.peltador.text.size;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

@Deprecated
final class ResizableViewCollector {
    /**
     * A null filter accepts every id.
     */
    private static boolean matchesFilter(int id, BreakpointFilter filter) {
        return filter == null || filter.containsId(id);
    }

    /**
     * A TextView is wrapped only if its id passes the filter, any ViewGroup becomes a recursive
     * group, and anything else, including a filtered-out TextView, gives null.
     */
    public static Resizable createResizable(View view, BreakpointFilter filter) {
        if (view instanceof TextView && matchesFilter(view.getId(), filter)) {
            return new TextViewResizable((TextView) view);
        } else if (view instanceof ViewGroup) {
            return new ResizableViewGroup(view, filter);
        } else {
            return null;
        }
    }
}
