/*
 * Abstract base for a transition backend used with fragments. Subclasses supply the operations on
 * transition objects, while this class supplies helpers that work directly on Views. The helpers
 * swap transition names between outgoing and incoming shared views and restore them later. They
 * also compute a view's screen bounds through its ancestors' scroll offsets and matrices, gather
 * named views from a hierarchy, and clear names while recording them. Several hooks either do
 * nothing by default or run their callback at once.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SharedElementTransitionImpl {

    public abstract boolean isSupported();

    public abstract void configureTransitions(Object sharedElement, Object enterTransition, ArrayList sharedElements, Object exitTransition, ArrayList sharedElementsOut, Object returnTransition, ArrayList viewsIn);

    public abstract Object copyTransition(Object sharedElement);

    public abstract Object wrapInSet(Object enterTransition);

    public abstract Object mergeTransitions(Object transitionA, Object transitionB, Object transitionC);

    public abstract Object mergeTransitionsTogether(Object transitionA, Object transitionB, Object transitionC);

    public void onTransitionStart(Object transition) {}

    public abstract void setSharedElementTargets(Object enterTransition, ArrayList sharedElements, ArrayList list3);
    public abstract void setTargets(Object transition, View view, ArrayList list);

    public abstract void addTargets(Object transition, ArrayList views);
    public abstract void addTargetsOnView(Object transition, View viewdue, ArrayList list2);

    public abstract void setListenerOnFragmentTransition(Fragment fragment, Object enterTransition, CancelSignal signal, Runnable onPostTransition);

    /**
     * By default runs onTransitionStart at once and ignores the fragment, transition, signal and
     * delayCallback.
     */
    public void runPostTransition(Fragment fragment, Object transition, CancelSignal signal, Runnable delayCallback, Runnable onTransitionStart) {
        onTransitionStart.run();
    }

    public abstract void bindEpicenterView(Object enterTransition, View epicenterView);

    /**
     * Hands each outgoing view's transition name to the incoming view mapped to it, and restores
     * all original names once the scheduled task runs.
     */
    public void swapSharedElementNames(View sharedViews, ArrayList sharedElementNames, ArrayList sharedElements, ArrayList list, Map map) {
        // count comes from sharedElements, so sharedElementNames and list must hold at least that
        // many entries.
        int count = sharedElements.size();
        ArrayList outNames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View outView = (View) sharedElementNames.get(i);
            String name = TransitionNames.get(outView);
            // Each outgoing view's original name, null included, is saved by index for the restore
            // task.
            outNames.add(name);
            if (name != null) {
                // The outgoing view loses its name before an incoming view receives it.
                TransitionNames.set(outView, null);
                // map must contain every non-null outgoing name; a missing entry leaves inName
                // null, and the equals call below then throws.
                String inName = (String) map.get(name);
                // Example: outgoing name "a" maps to "b", and list holds "b" at index 2, so the
                // incoming view at index 2 is given "a". Only the first match is used.
                for (int j = 0; j < count; j++) {
                    if (inName.equals(list.get(j))) {
                        TransitionNames.set((View) sharedElements.get(j), name);
                        break;
                    }
                }
            }
        }
        // Restoring is deferred through ViewTasks.schedule on sharedViews. It gives each incoming
        // view its name from list and each outgoing view its saved name.
        ViewTasks.schedule(sharedViews, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    TransitionNames.set((View) sharedElements.get(i), (String) list.get(i));
                    TransitionNames.set((View) sharedElementNames.get(i), (String) outNames.get(i));
                }
            }
        });
    }

    /**
     * Maps the bounds of {@code view} through the scroll and matrix of each parent, then onto the
     * screen.
     */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        // A view that is not attached leaves epicenter unchanged.
        if (!view.isAttachedToWindow()) {
            return;
        }
        final RectF bounds = new RectF();
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        // The view's own matrix is applied before its offset within its parent, matching the
        // ancestor steps below.
        view.getMatrix().mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            final View parentView = (View) parent;
            // For each View ancestor, the code subtracts its scroll, applies its matrix and adds
            // its position. For example, a parent scrolled down by 40 moves the bounds up by 40.
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        final int[] statusBarLocation = new int[2];
        // The walk ends at the root view, whose screen location is added last. For example, a root
        // at (0, 63) moves every edge down by 63.
        final View statusBarView = view.getRootView();
        statusBarView.getLocationOnScreen(statusBarLocation);
        bounds.offset(statusBarLocation[0], statusBarLocation[1]);
        // Each edge is rounded on its own, so the resulting width can differ by one from the
        // unrounded width.
        epicenter.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    public Object createPrepareTransition(ViewGroup container, Object exitTransition) {
        return null;
    }

    public abstract boolean canHandle(Object transition);

    public abstract void beginDelayedTransition(ViewGroup container, Object exitTransition);

    public abstract boolean isTransitionEmpty(Object exitTransition);

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public void setCompletionCallback(Object exitTransition, Runnable transitionCompleted) {}

    public abstract void setEpicenterRect(Object sharedElementTransition, Rect epicenter);
    public abstract void setEpicenterView(Object token, View view);

    public void setProgress(Object token, float progress) {}

    /**
     * Returns the names in the same order as views, nulls included. It also clears each view's
     * name as a side effect.
     */
    public ArrayList captureTransitionNames(ArrayList views) {
        final ArrayList names = new ArrayList<>();
        for (int i = 0, count = views.size(); i < count; i++) {
            final View view = (View) views.get(i);
            names.add(TransitionNames.get(view));
            TransitionNames.set(view, null);
        }
        return names;
    }

    /**
     * Only named views are added, and only added ViewGroups are searched, so an unnamed view hides
     * its whole subtree.
     */
    public static void addTransitionTargets(final List views, final View view) {
        final int transitioningViewsSize = views.size();
        if (containsView(views, view, transitioningViewsSize)) {
            return; // This isn't a new view, ignore it.
        }
        if (TransitionNames.get(view) != null) {
            views.add(view);
        }
        // views.size() is read again on each pass, so children added here are searched in turn,
        // breadth-first.
        for (int i = transitioningViewsSize; i < views.size(); i++) {
            final View viewAtIndex = (View) views.get(i);
            if (viewAtIndex instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) viewAtIndex;
                final int count = viewGroup.getChildCount();
                for (int j = 0; j < count; j++) {
                    final View child = viewGroup.getChildAt(j);
                    // Duplicates are checked only against the entries present before this call,
                    // not against those added during it.
                    if (!containsView(views, child, transitioningViewsSize)
                            && TransitionNames.get(child) != null) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Returns true if the first {@code count} entries of {@code views} contain {@code view}.
     * Equality is based on instance, not on equals.
     */
    public static boolean containsView(List views, View view, int count) {
        for (int i = 0; i < count; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }
}
