/*
 * Base scheduler task that holds an event's keys, its JSON payload and a millisecond timestamp for
 * subclasses.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class BaseEventTask extends SchedulerTask {
    public final HashSet keys;
    public final JSONObject payload;
    public final long timestampMs;

    public BaseEventTask(JsonRequestScheduler scheduler, HashSet keys, JSONObject payload, long timestampMs) {
        super(scheduler);
        // Copies the keys so later changes to the caller's set do not reach the task; the payload
        // is kept by reference.
        this.keys = new HashSet(keys);
        this.payload = payload;
        this.timestampMs = timestampMs;
    }
}
