package unnamed;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.eventtracker.model.EventType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the search screen's analytics events.
 */
public class AnalyticsClient {

    /** Reports the sort order ("relevance", "newest", "oldest") a search is sent with. */
    public void trackSearchSort(String sortValue) {
        Map<String, Object> module = new HashMap<>();
        module.put("name", "search sort");
        module.put("label", sortValue);
        EventTracker.INSTANCE.sendEvent(new PageContext(), new EventType.Interaction(),
                Collections.singletonMap("module", module));
    }
}
