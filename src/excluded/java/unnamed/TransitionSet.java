/*
 * Groups child Transitions so they run either all at once or one after another, and forwards most
 * settings and lifecycle calls from the set to each child. Children sit in an ordered list;
 * addTransition links each child back to the set and copies the set's duration plus any setting
 * flagged in changeFlags. In sequential mode createAnimators gives each child a startOffset equal
 * to the summed durations before it, and start chains children through end listeners. A shared
 * TransitionSetListener counts child ends so the set's own start and end fire once.
 */
package unnamed;

import androidx.transition.Transition;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class TransitionSet extends Transition {
    /**
     * Bit set of settings made on the set that later children must inherit: 1 interpolator, 2
     * epicenter callback, 4 path motion, 8 propagation. No method here clears a bit.
     */
    public int changeFlags = 0;

    /**
     * Children still running. addChildListeners sets it to the list size and each child end
     * decrements it; the set ends when it reaches zero.
     */
    public int transitionCount;

    public ArrayList<Transition> transitions = new ArrayList();

    /**
     * true for ordering 0, where children run together; false for ordering 1, where they run in
     * sequence.
     */
    public boolean playTogether = true;

    /**
     * Makes onStart fire only for the first child that starts; cleared when the running count
     * reaches zero.
     */
    public boolean started = false;

    /**
     * Scratch array lent out by takeTransitionsArray and returned by setTransitionsArray; null
     * while it is lent out.
     */
    public Transition[] transitionsArray;

    @Override
    public TransitionSet removeListener(Transition.TransitionListener listener) {
        return (TransitionSet) super.removeListener(listener);
    }

    @Override
    public TransitionSet removeTarget(View target) {
        // Removes the target from every child before removing it from the set; addTarget follows
        // the same order.
        for (int i = 0; i < this.transitions.size(); i++) {
            this.transitions.get(i).removeTarget(target);
        }
        return (TransitionSet) super.removeTarget(target);
    }

    public final void setTransitionsArray(Transition[] transitionsCopy) {
        // Clears every slot before caching the array, so the cached array holds no child
        // references between uses.
        Arrays.fill(transitionsCopy, (Object) null);
        this.transitionsArray = transitionsCopy;
    }

    @Override
    public TransitionSet setDuration(long duration) {
        super.setDuration(duration);
        // Only a non-negative duration, as stored by the superclass, is pushed to children; a
        // negative value leaves their durations as they are.
        if (this.duration >= 0 && this.transitions != null) {
            int numTransitions = this.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                this.transitions.get(i).setDuration(duration);
            }
        }
        return this;
    }

    @Override
    public TransitionSet setInterpolator(TimeInterpolator interpolator) {
        // The flag is recorded so that children added later through addTransition get the same
        // interpolator.
        this.changeFlags |= 1;
        if (this.transitions != null) {
            int numTransitions = this.transitions.size();
            for (int i = 0; i < numTransitions; i++) {
                this.transitions.get(i).setInterpolator(interpolator);
            }
        }
        return (TransitionSet) super.setInterpolator(interpolator);
    }

    /**
     * Shared by all children through addChildListeners. The first child start fires the set's
     * onStart, and the child end that brings transitionCount to zero fires onEnd.
     */
    public static class TransitionSetListener extends TransitionListenerAdapter {
        public TransitionSet mTransitionSet;

        public TransitionSetListener(TransitionSet transitionSet) {
            this.mTransitionSet = transitionSet;
        }

        @Override
        public void onTransitionStart(Transition transition) {
            TransitionSet transitionSet = this.mTransitionSet;
            if (!transitionSet.started) {
                transitionSet.onStart();
                this.mTransitionSet.started = true;
            }
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            TransitionSet transitionSet = this.mTransitionSet;
            transitionSet.transitionCount--;
            if (this.mTransitionSet.transitionCount == 0) {
                transitionSet.started = false;
                transitionSet.onEnd();
            }
            // Each child drops this listener when it ends, so the next start, which attaches a
            // fresh listener, doesn't leave the old one in place.
            transition.removeListener(this);
        }
    }

    /**
     * 0 selects running together and 1 running in sequence; any other value throws
     * AndroidRuntimeException and leaves the ordering unchanged.
     */
    public TransitionSet setOrdering(int ordering) {
        if (ordering == 0) {
            this.playTogether = true;
            return this;
        } else if (ordering == 1) {
            this.playTogether = false;
            return this;
        } else {
            throw new AndroidRuntimeException("Invalid parameter for TransitionSet ordering: " + ordering);
        }
    }

    @Override
    public TransitionSet setStartDelay(long startDelay) {
        return (TransitionSet) super.setStartDelay(startDelay);
    }

    /**
     * One listener instance serves every child. The count is reset to the child count on each
     * start, so ends from an earlier run do not carry over.
     */
    public final void addChildListeners() {
        TransitionSetListener transitionSetListener = new TransitionSetListener(this);
        Iterator<Transition> it = this.transitions.iterator();
        while (it.hasNext()) {
            it.next().addListener(transitionSetListener);
        }
        this.transitionCount = this.transitions.size();
    }

    /**
     * Takes the cached array and nulls the field, so a nested call allocates its own. toArray
     * fills that array when it is large enough and otherwise returns a new one. Callers iterate
     * this copy so a child may change the list during the loop.
     */
    public final Transition[] takeTransitionsArray() {
        Transition[] transitionsArray2 = this.transitionsArray;
        this.transitionsArray = null;
        if (transitionsArray2 == null) {
            transitionsArray2 = new Transition[this.transitions.size()];
        }
        return this.transitions.toArray(transitionsArray2);
    }

    @Override
    public boolean hasSeekableChild() {
        for (int i = 0; i < this.transitions.size(); i++) {
            if (this.transitions.get(i).hasSeekableChild()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean allChildrenSeekable() {
        // An empty set gives true; the first child that is not fully seekable makes it false.
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            if (!this.transitions.get(i).allChildrenSeekable()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void pause(View sceneRoot) {
        super.pause(sceneRoot);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            this.transitions.get(i).pause(sceneRoot);
        }
    }

    /**
     * Copies the set's duration when it is non-negative, and each setting whose changeFlags bit is
     * on. Example: after setInterpolator and setPathMotion, changeFlags is 5, so a new child gets
     * the interpolator (bit 1) and the path motion (bit 4) but keeps its own epicenter callback
     * and propagation.
     */
    public TransitionSet addTransition(Transition transition) {
        addTransitionInternal(transition);
        long j = this.duration;
        if (j >= 0) {
            transition.setDuration(j);
        }
        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(getInterpolator());
        }
        if ((this.changeFlags & 2) != 0) {
            transition.setEpicenterCallback(getEpicenterCallback());
        }
        if ((this.changeFlags & 4) != 0) {
            transition.setPathMotion(getPathMotion());
        }
        if ((this.changeFlags & 8) != 0) {
            transition.setPropagation(getPropagation());
        }
        return this;
    }

    /**
     * Adds the child and sets its parent without copying any settings; clone uses it because its
     * cloned children already carry their settings.
     */
    public final void addTransitionInternal(Transition transition) {
        this.transitions.add(transition);
        transition.parent = this;
    }

    public Transition getTransitionAt(int index) {
        // An out-of-range index returns null rather than throwing.
        if (index < 0 || index >= this.transitions.size()) {
            return null;
        }
        return this.transitions.get(index);
    }

    public int getTransitionCount() {
        return this.transitions.size();
    }

    @Override
    public void createAnimators() {
        // totalDuration is reset before summing. Example with child durations 300 and 200: in
        // sequence the offsets are 0 and 300 and the total is 500; together the total is 300 and
        // offsets stay as they were.
        this.totalDuration = 0L;
        // A cancelled child is taken out of the list; if no seekable child remains, the set sends
        // END, marks itself ended and sends SEEK_END.
        TransitionListenerAdapter tlistener = new TransitionListenerAdapter() {
            @Override
            public void onTransitionCancel(Transition transition) {
                TransitionSet.this.transitions.remove(transition);
                if (!TransitionSet.this.hasSeekableChild()) {
                    TransitionSet.this.notifyListeners(State.END, false);
                    TransitionSet.this.ended = true;
                    TransitionSet.this.notifyListeners(State.SEEK_END, false);
                }
            }
        };
        for (int i = 0; i < this.transitions.size(); i++) {
            Transition transition = this.transitions.get(i);
            transition.addListener(tlistener);
            transition.createAnimators();
            long duration = transition.getTotalDuration();
            if (this.playTogether) {
                this.totalDuration = Math.max(this.totalDuration, duration);
            } else {
                long totalDuration2 = this.totalDuration;
                transition.startOffset = totalDuration2;
                this.totalDuration = totalDuration2 + duration;
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // Iterates a copy because a child's cancel can reach the listener from createAnimators,
        // which removes that child from the list. The count is read before the loop, while the
        // copy still holds every child.
        Transition[] transitions2 = takeTransitionsArray();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            transitions2[i].cancel();
        }
        setTransitionsArray(transitions2);
    }

    @Override
    public void resume(View sceneRoot) {
        super.resume(sceneRoot);
        // Same copy-and-return pattern as cancel, so changes to the list during a child's resume
        // don't disturb the loop.
        Transition[] transitions2 = takeTransitionsArray();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            transitions2[i].resume(sceneRoot);
        }
        setTransitionsArray(transitions2);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        // Only children that accept the view capture values, and each of them is appended to
        // transitionValues.transitions.
        if (isValidTarget(transitionValues.view)) {
            Iterator<Transition> it = this.transitions.iterator();
            while (it.hasNext()) {
                Transition transition = it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public void start() {
        // An empty set fires onStart then onEnd at once, so listeners still see a complete run.
        if (this.transitions.isEmpty()) {
            onStart();
            onEnd();
            return;
        }
        addChildListeners();
        if (!this.playTogether) {
            // Chain the children so that each one starts when the previous one ends.
            for (int i = 1; i < this.transitions.size(); i++) {
                final Transition current = this.transitions.get(i - 1);
                final Transition next = this.transitions.get(i);
                current.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        next.start();
                        // The chaining listener removes itself after firing once; each start adds
                        // new chain links.
                        transition.removeListener(this);
                    }
                });
            }
            // Only the first child is started here; the chain starts the rest.
            Transition transition = this.transitions.get(0);
            if (transition != null) {
                transition.start();
                return;
            }
            return;
        }
        // Running together, every child is started in list order with no waiting.
        Iterator<Transition> it = this.transitions.iterator();
        while (it.hasNext()) {
            it.next().start();
        }
    }

    @Override
    public void setPropagation(Propagation propagation) {
        super.setPropagation(propagation);
        // Recorded so that children added later get the same propagation.
        this.changeFlags |= 8;
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            this.transitions.get(i).setPropagation(propagation);
        }
    }

    @Override
    public void captureValues(TransitionValues transitionValues) {
        super.captureValues(transitionValues);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            this.transitions.get(i).captureValues(transitionValues);
        }
    }

    /**
     * Returns the last child whose startOffset is not above the given time. Example offsets 0,
     * 300, 500: time 350 gives 1, time 600 gives 2, and a negative time gives 0. An empty list
     * gives -1.
     */
    public final int findTransitionIndex(long startOffset) {
        for (int i = 1; i < this.transitions.size(); i++) {
            if (this.transitions.get(i).startOffset > startOffset) {
                return i - 1;
            }
        }
        return this.transitions.size() - 1;
    }

    @Override
    public void animateSeek(long seekTime, long lastSeekTime) {
        long duration = getTotalDuration();
        // Skipped only when the set has a parent and both times lie on the same side outside 0 to
        // duration, e.g. both below 0; a set without a parent always goes on.
        if (this.parent == null || ((seekTime >= 0 || lastSeekTime >= 0) && (seekTime <= duration || lastSeekTime <= duration))) {
            boolean reverse = seekTime < lastSeekTime;
            // Entering the range from before 0 or from past the end clears ended and sends
            // SEEK_START, marked reverse when seeking backward.
            if ((seekTime >= 0 && lastSeekTime < 0) || (seekTime <= duration && lastSeekTime > duration)) {
                this.ended = false;
                notifyListeners(State.SEEK_START, reverse);
            }
            if (!this.playTogether) {
                // Starts from the child active at lastSeekTime, with times made relative to each
                // startOffset. Example offsets 0 and 300, seeking forward from 250 to 350: child 0
                // gets (350, 250), child 1 gets (50, -50). Backward from 350 to 250: child 1 gets
                // (-50, 50), then child 0 gets (250, 350) and the walk stops.
                int index = findTransitionIndex(lastSeekTime);
                if (seekTime >= lastSeekTime) {
                    int i = index;
                    while (i < this.transitions.size()) {
                        Transition transition = this.transitions.get(i);
                        long startOffset = transition.startOffset;
                        long currentSeekTime = seekTime - startOffset;
                        if (currentSeekTime < 0) {
                            break;
                        }
                        transition.animateSeek(currentSeekTime, lastSeekTime - startOffset);
                        i++;
                    }
                } else {
                    int i2 = index;
                    while (i2 >= 0) {
                        Transition transition2 = this.transitions.get(i2);
                        long startOffset2 = transition2.startOffset;
                        long currentSeekTime2 = seekTime - startOffset2;
                        transition2.animateSeek(currentSeekTime2, lastSeekTime - startOffset2);
                        if (currentSeekTime2 >= 0) {
                            break;
                        }
                        i2--;
                    }
                }
            } else {
                // Running together, every child gets the same times.
                for (int i3 = 0; i3 < this.transitions.size(); i3++) {
                    this.transitions.get(i3).animateSeek(seekTime, lastSeekTime);
                }
            }
            // A nested set leaving the range, past the end or before 0, sends SEEK_END; ended is
            // set only when it leaves past the end.
            if (this.parent != null && ((seekTime > duration && lastSeekTime <= duration) || (seekTime < 0 && lastSeekTime >= 0))) {
                if (seekTime > duration) {
                    this.ended = true;
                }
                notifyListeners(State.SEEK_END, reverse);
            }
        }
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            Iterator<Transition> it = this.transitions.iterator();
            while (it.hasNext()) {
                Transition transition = it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public Transition clone() {
        // The clone gets its own list of cloned children, and addTransitionInternal makes each
        // cloned child's parent the clone rather than this set.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            clone.addTransitionInternal(this.transitions.get(i).clone());
        }
        return clone;
    }

    @Override
    public void setPathMotion(PathMotion pathMotion) {
        super.setPathMotion(pathMotion);
        // Recorded so that children added later get the same path motion.
        this.changeFlags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                this.transitions.get(i).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        // Recorded so that children added later get the same epicenter callback.
        this.changeFlags |= 2;
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            this.transitions.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public void createChildAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList startValuesList, ArrayList endValuesList) {
        long startDelay = getStartDelay();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            Transition childTransition = this.transitions.get(i);
            // The set's start delay goes to every child when running together, and only to the
            // first in sequence, since later children wait for the chain. Example: set delay 100
            // with child delay 50 gives 150; a child without a positive delay gets 100.
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long childStartDelay = childTransition.getStartDelay();
                if (childStartDelay > 0) {
                    childTransition.setStartDelay(childStartDelay + startDelay);
                } else {
                    childTransition.setStartDelay(startDelay);
                }
            }
            childTransition.createChildAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public String toStringWithIndent(String indent) {
        // Each child goes on its own line, indented two spaces more than the set.
        String result = super.toStringWithIndent(indent);
        for (int i = 0; i < this.transitions.size(); i++) {
            result = result + "\n" + this.transitions.get(i).toStringWithIndent(indent + "  ");
        }
        return result;
    }

    @Override
    public TransitionSet addListener(Transition.TransitionListener listener) {
        return (TransitionSet) super.addListener(listener);
    }

    @Override
    public TransitionSet addTarget(View target) {
        for (int i = 0; i < this.transitions.size(); i++) {
            this.transitions.get(i).addTarget(target);
        }
        return (TransitionSet) super.addTarget(target);
    }
}
