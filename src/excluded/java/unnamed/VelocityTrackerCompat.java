/*
 * Wraps VelocityTracker so that any axis velocity can be read on older releases. Every movement
 * goes to the platform tracker, and below API 34 some events also feed a fallback helper kept per
 * tracker. Computing velocity updates both the tracker and any helper, and getVelocity then reads
 * whichever one serves the axis.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class VelocityTrackerCompat {
    /**
     * Weak keys let a helper be dropped once its tracker is no longer referenced elsewhere.
     */
    public static Map<VelocityTracker, VelocityTrackerFallback> trackerHelpers = Collections.synchronizedMap(new WeakHashMap());

    public static void addMovement(VelocityTracker tracker, MotionEvent event) {
        tracker.addMovement(event);
        // Before API 34, events from source 4194304 are also fed to a fallback helper.
        if (Build.VERSION.SDK_INT >= 34 || event.getSource() != 4194304) {
            return;
        }
        // A helper is created on the first qualifying event for a tracker and reused after that.
        if (!trackerHelpers.containsKey(tracker)) {
            trackerHelpers.put(tracker, new VelocityTrackerFallback());
        }
        trackerHelpers.get(tracker).addMovement(event);
    }

    public static void computeCurrentVelocity(VelocityTracker tracker, int units) {
        // Float.MAX_VALUE leaves the velocity effectively uncapped.
        computeCurrentVelocityWithMax(tracker, units, Float.MAX_VALUE);
    }

    public static void computeCurrentVelocityWithMax(VelocityTracker tracker, int units, float maxVelocity) {
        tracker.computeCurrentVelocity(units, maxVelocity);
        VelocityTrackerFallback helper = getHelper(tracker);
        if (helper != null) {
            helper.computeCurrentVelocity(units, maxVelocity);
        }
    }

    public static float getVelocity(VelocityTracker tracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and above, every axis is read from the platform tracker.
            return Api34Helper.getAxisVelocity(tracker, axis);
        }
        // Axes 0 and 1 come from the platform X and Y velocities. Other axes need the helper and
        // yield 0 when there is none, for example when no qualifying event was ever added.
        if (axis != 0) {
            if (axis != 1) {
                VelocityTrackerFallback helper = getHelper(tracker);
                if (helper != null) {
                    return helper.getAxisVelocity(axis);
                }
                return 0.0f;
            }
            return tracker.getYVelocity();
        }
        return tracker.getXVelocity();
    }

    public static VelocityTrackerFallback getHelper(VelocityTracker tracker) {
        return trackerHelpers.get(tracker);
    }

    public static abstract class Api34Helper {
        public static float getAxisVelocity(VelocityTracker tracker, int axis) {
            return tracker.getAxisVelocity(axis);
        }
    }
}
