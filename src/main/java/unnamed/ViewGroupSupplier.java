/*
 * Provider that forwards each get to the held ViewGroupHolder, so every call reads the holder's
 * current view group.
 */
package unnamed;

import javax.inject.Provider;
import android.view.ViewGroup;

public final class ViewGroupSupplier implements Provider {
    public final ViewGroupHolder delegate;

    public ViewGroupSupplier(ViewGroupHolder viewGroupHolder) {
        this.delegate = viewGroupHolder;
    }

    public static ViewGroupSupplier of(ViewGroupHolder viewGroupHolder) {
        return new ViewGroupSupplier(viewGroupHolder);
    }

    public final ViewGroup getViewGroup() {
        return delegate.getViewGroup();
    }

    @Override
    public final Object get() {
        return getViewGroup();
    }
}
