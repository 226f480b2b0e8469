/*
 * Analytics sink that also accepts tracking events as a category, an action and a map of extra
 * parameters.
 */
package unnamed;

import com.peltador.android.analytics.AnalyticsSink;
import java.util.Map;

public interface TrackingEventSink extends AnalyticsSink {

    public void track(String category, String action, Map additionalParams);
}
