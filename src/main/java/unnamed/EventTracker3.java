/*
 * Records one event together with its gate info and a map of extra values, or records a list of
 * events in a single call.
 */
package unnamed;

import com.peltador.android.eventtracker.model.Event;
import com.peltador.android.eventtracker.model.EventGateInfo;

import java.util.List;
import java.util.Map;

public interface EventTracker3 {
    void trackEvent(Event event, EventGateInfo eventGateInfo, Map map);

    void trackEvents(List list);
}
