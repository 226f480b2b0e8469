/*
 * Holds one ViewGroup reference, set at construction, and returns it as is.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    public final ViewGroup viewGroup;

    public ViewGroupHolder(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public final ViewGroup getViewGroup() {
        return this.viewGroup;
    }
}
