/*
 * Base for trackers that turn a Marker2 into a Bundle or a Map and let registered AnalyticsParams
 * add entries. toBundle and toMap first have the marker write its values under getName() into a
 * sink. They then pass the container to each listener whose appliesTo accepts the marker, in
 * registration order. Trackers are ordered by their priority flag. The activity and navigation
 * hooks here only reject null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseTracker extends PrioritizedItem {
    public final CoroutineDispatcher dispatcher;
    public final List listeners = new ArrayList();

    public BaseTracker(CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        coroutineDispatcher.getClass();
        this.dispatcher = coroutineDispatcher;
    }

    @Override public int compareTo(Object obj) {
        return comparePriority((PrioritizedItem) obj);
    }

    public final void addListener(AnalyticsParams analyticsParams) {
        analyticsParams.getClass();
        listeners.add(analyticsParams);
    }

    /** The module's older name for {@link #addListener}: the interceptor's entries join each event. */
    public final void addInterceptor(AnalyticsParams analyticsParams) {
        addListener(analyticsParams);
    }

    /**
     * The arguments are reversed so that prioritized items come first: if this has priority and
     * the other does not, compare(false, true) gives -1 and this sorts earlier.
     */
    public int comparePriority(PrioritizedItem prioritizedItem) {
        prioritizedItem.getClass();
        return Boolean.compare(prioritizedItem.hasPriority(), hasPriority());
    }

    public final Bundle toBundle(Marker2 marker2, boolean removeEmpty) {
        marker2.getClass();
        Bundle bundle = new Bundle();
        // removeEmpty decides whether the sink's remove writes a null entry into the bundle.
        marker2.write(getName(), new BundleValueSink(bundle, removeEmpty));
        for (AnalyticsParams analyticsParams : (List<AnalyticsParams>) listeners) {
            // A listener whose appliesTo rejects the marker adds nothing to this bundle.
            if (analyticsParams.appliesTo(marker2)) {
                analyticsParams.writeToBundle(bundle);
            }
        }
        return bundle;
    }

    public final Map toMap(Marker2 marker2) {
        marker2.getClass();
        Map linkedHashMap = new LinkedHashMap();
        marker2.write(getName(), new MapValueSink(linkedHashMap));
        for (AnalyticsParams analyticsParams : (List<AnalyticsParams>) listeners) {
            if (analyticsParams.appliesTo(marker2)) {
                analyticsParams.writeToMap(linkedHashMap);
            }
        }
        return linkedHashMap;
    }

    public void onActivityCreated(Activity activity) {
        activity.getClass();
    }

    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    public void onNavigate(NavigationEvent navigationEvent) {
        navigationEvent.getClass();
    }
}
