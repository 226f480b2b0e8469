/*
 * Starts layout transitions on a view group that acts as a scene root. A start marks the root in
 * sceneRoots, pauses the transitions already running there, captures start values and registers a
 * TransitionAttachListener. On the next pre-draw, that listener captures end values, records the
 * transition in the per-thread running map, resumes the paused transitions and runs the animators.
 * If the root detaches first, the listener instead resumes the paused transitions and discards the
 * captured values. beginSeekingTransition follows the same path but wraps the transition in a
 * TransitionSet and returns that set's seek controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionSupport {
    /**
     * Used whenever startTransition receives null.
     */
    public static SceneTransition defaultTransition = new DefaultLayoutScreen();
    // Scene Root, Transitions
    public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<SceneTransition>>>> runningTransitions =
        new ThreadLocal<>();
    /**
     * Holds roots whose start is waiting for its pre-draw. While a root is here, further start
     * calls for it return without effect until the listener removes it.
     */
    public static ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

    public static void beginTransition(ViewGroup sceneRoot) {
        startTransition(sceneRoot, (SceneTransition) null);
    }

    public static void startTransition(final ViewGroup sceneRoot, SceneTransition transition) {

        // A root that is already pending, or that has never been laid out, is skipped silently.
        if (!sceneRoots.contains(sceneRoot) && sceneRoot.isLaidOut()) {

            sceneRoots.add(sceneRoot);

            if (transition == null) {
                transition = defaultTransition;
            }
            // The work is done on a clone, so the passed or default instance is not the one that
            // receives captured values and listeners.
            final SceneTransition transitionClone = transition.clone();
            // Start values must be captured here, before the caller changes the views; the
            // pre-draw listener captures the end values later.
            endPreviousTransitions(sceneRoot, transitionClone);

            SceneTracker.setCurrentScene(sceneRoot, null);

            addAttachListener(sceneRoot, transitionClone);
        }
    }


    public static TransitionSeekController beginSeekingTransition(ViewGroup sceneRoot, SceneTransition transition) {

        TransitionSeekController seekController = null;

        // Seeking needs API 34 or higher. Below that, or for a root that is pending or was never
        // laid out, the method returns null.
        if (sceneRoots.contains(sceneRoot) || !sceneRoot.isLaidOut()
            || Build.VERSION.SDK_INT < 34) {
            return seekController;
        }

        if (transition.isSeekingSupported()) {

            sceneRoots.add(sceneRoot);

            SceneTransition transClone = transition.clone();

            TransitionSet transitionSet = new TransitionSet();

            transitionSet.addTransition(transClone);

            endPreviousTransitions(sceneRoot, transitionSet);

            SceneTracker.setCurrentScene(sceneRoot, null);

            addAttachListener(sceneRoot, transitionSet);

            // Invalidating schedules a draw, so the pre-draw listener runs and the animators
            // start.
            sceneRoot.invalidate();

            seekController = transitionSet.createSeekController();

        } else {
            ArgumentChecks.fail("The Transition must support seeking.");
        }

        return seekController;
    }

    /**
     * The map sits behind a thread-local weak reference, so it can be collected once nothing else
     * holds it. The next call then creates a fresh empty map for this thread.
     */
    public static ArrayMap<ViewGroup, ArrayList<SceneTransition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<SceneTransition>>> runningTransitions =
            TransitionSupport.runningTransitions.get();
        ArrayMap<ViewGroup, ArrayList<SceneTransition>> transitions =
            runningTransitions != null ? runningTransitions.get() : null;
        if (transitions == null) {
            transitions = new ArrayMap<>();
            TransitionSupport.runningTransitions.set(new WeakReference<>(transitions));
        }
        return transitions;
    }

    public static void addAttachListener(ViewGroup sceneRoot, SceneTransition transition) {
        // A null root or a null transition registers nothing.
        if (transition != null && sceneRoot != null) {
            TransitionAttachListener listener = new TransitionAttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static void endPreviousTransitions(ViewGroup sceneRoot, SceneTransition newTransition) {
        ArrayList<SceneTransition> previousTransitions = getRunningTransitions().get(sceneRoot);
        if (previousTransitions != null && previousTransitions.size() > 0) {
            for (SceneTransition previousTransition : previousTransitions) {
                previousTransition.pause(sceneRoot);
            }
        }
        if (newTransition != null) {
            // Passing true marks these as start values; the pre-draw listener later passes false
            // for the end values.
            newTransition.captureValues(sceneRoot, true);
        }

        SceneTracker.exitCurrentScene(sceneRoot);
    }

    public static class TransitionAttachListener
        implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public SceneTransition transition;
        public ViewGroup sceneRoot;

        public TransitionAttachListener(SceneTransition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        /**
         * Both registrations are removed, so the listener acts only once.
         */
        public final void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override public boolean onPreDraw() {
            removeListeners();

            // If the root is no longer pending, for example after a detach, the draw goes ahead
            // without starting anything.
            if (!sceneRoots.remove(sceneRoot)) {
                return true;
            }

            final ArrayMap<ViewGroup, ArrayList<SceneTransition>> runningTransitions =
                getRunningTransitions();
            ArrayList<SceneTransition> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<SceneTransition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // The earlier transitions are copied before the new one is added, so only they are
                // resumed below.
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            // When the transition ends, it is removed from the root's list in the map captured
            // above, and the listener unregisters itself.
            transition.addListener(new TransitionEndListener() {
                @Override public void onTransitionEnd(SceneTransition listener) {
                    ArrayList<SceneTransition> currentTransitions =
                        runningTransitions.get(TransitionAttachListener.this.sceneRoot);
                    currentTransitions.remove(listener);
                    listener.removeListener(this);
                }
            });
            transition.captureValues(sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (SceneTransition previousTransition : previousRunningTransitions) {
                    previousTransition.resume(sceneRoot);
                }
            }
            transition.runAnimators(sceneRoot);
            return true;
        }

        @Override public void onViewAttachedToWindow(View v) {

        }

        /**
         * Runs when the root detaches before its pre-draw: the pending mark is dropped, the paused
         * transitions resume and the captured values are cleared.
         */
        @Override public void onViewDetachedFromWindow(View v) {
            removeListeners();
            sceneRoots.remove(sceneRoot);
            final ArrayList<SceneTransition> runningTransitions = getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (SceneTransition runningTransition : runningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }
            transition.clearValues(true);
        }
    }
}
