/*
 * Tracks activities through weak references as lifecycle callbacks report them, and can call
 * recreate on them. onActivityCreated adds an entry and onActivityDestroyed scans the set and
 * removes entries pointing at that activity. recreateAll and recreateFirst read the same set.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityRecreator : ActivityLifecycleListener {


    /**
     * Each tracked call adds a new WeakReference, and these compare by identity, so tracking one
     * activity twice gives two entries.
     */
    val activities: MutableSet<WeakReference<Activity>> = mutableSetOf()

    fun trackActivity(activity: Activity) {
        activities += WeakReference(activity)
    }

    fun recreateAll() {
        val iterator = activities.iterator()
        // A reference whose activity has been collected returns null and is skipped.
        for (x in iterator) {
            val activity = x.get()
            activity?.recreate()
        }
    }

    // Drops the next tracked reference if it points at the given activity
    fun removeIfSame(iterator: MutableIterator<WeakReference<Activity>>, activity: Activity) {
        // Each call advances the iterator once, and a cleared reference is kept because null never
        // matches.
        val refActivity = iterator.next().get()
        if (refActivity != null && activity == refActivity) {
            iterator.remove()
        }
    }

    fun recreateFirst() {
        // first() throws NoSuchElementException when nothing is tracked.
        val activity = activities.first().get()
        activity?.recreate()
    }

    fun removeActivityFrom(activitySet: MutableSet<WeakReference<Activity>>, activity: Activity) {
        val iterator = activitySet.iterator()
        // The loop removes every matching entry, because each removeIfSame call consumes exactly
        // one element.
        while (iterator.hasNext()) {
            removeIfSame(iterator, activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        trackActivity(activity)
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivityFrom(activities, activity)
        super.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }
}
