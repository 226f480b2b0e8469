/*
 * Keeps pooling-container state on Android views in two view tags. One tag holds a Boolean that
 * marks a view as a pooling container; the other holds a PoolingContainerListenerHolder created on
 * first use. addListener and removeListener go through that holder. The notify methods call
 * notifyRecycled on the holder of each view they visit, and hasPoolingContainerAncestor checks
 * each ViewParent from ViewKt.b for the Boolean flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewKt;

import java.util.Iterator;

public abstract class PoolingContainerUtils {

    public static final int poolingContainerListenerTag = PoolingContainerIds.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTag = PoolingContainerIds.is_pooling_container_tag;

    public static final void notifyRecycled(View view) {
        view.getClass();
        Iterator iterator = ViewKt.a(view).iterator();
        while (iterator.hasNext()) {
            View element = (View) iterator.next();
            // getHolder creates a holder when none exists, so notifying a view that never had
            // listeners still attaches an empty holder to it.
            getHolder(element).notifyRecycled();
        }
    }

    public static final void notifyChildrenRecycled(ViewGroup group) {
        group.getClass();
        // Only the group's direct children from ViewGroups.children are visited here.
        Iterator iterator = ViewGroups.children(group).iterator();
        while (iterator.hasNext()) {
            View element = (View) iterator.next();
            getHolder(element).notifyRecycled();
        }
    }

    /**
     * Creates the holder on first use and stores it under poolingContainerListenerTag, so later
     * calls on the same view return the same holder.
     */
    public static final PoolingContainerListenerHolder getHolder(View view) {
        int tag = poolingContainerListenerTag;
        PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) view.getTag(tag);
        if (holder == null) {
            holder = new PoolingContainerListenerHolder();
            view.setTag(tag, holder);
        }
        return holder;
    }

    public static final boolean isPoolingContainer(View view) {
        view.getClass();
        Object obj = view.getTag(isPoolingContainerTag);
        // A missing tag, or one holding anything other than a Boolean, counts as false.
        Boolean value = obj instanceof Boolean ? (Boolean) obj : null;
        if (value != null) {
            return value;
        }
        return false;
    }

    public static final void setPoolingContainer(View view, boolean isPoolingContainer) {
        view.getClass();
        view.setTag(isPoolingContainerTag, Boolean.valueOf(isPoolingContainer));
    }

    public static final boolean hasPoolingContainerAncestor(View view) {
        view.getClass();
        Iterator iterator = ViewKt.b(view).iterator();
        while (iterator.hasNext()) {
            ViewParent parent = (ViewParent) iterator.next();
            // Parents that are not Views are skipped, and the first flagged View ends the walk
            // with true.
            if (parent instanceof View && isPoolingContainer((View) parent)) {
                return true;
            }
        }
        return false;
    }

    public static final void addListener(View view, PoolingContainerListener listener) {
        view.getClass();
        listener.getClass();
        getHolder(view).addListener(listener);
    }

    public static final void removeListener(View view, PoolingContainerListener listener) {
        view.getClass();
        listener.getClass();
        // Like addListener, this goes through getHolder, so removing from a view that has no
        // holder first attaches an empty one.
        getHolder(view).removeListener(listener);
    }
}
