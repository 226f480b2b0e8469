/*
 * Collects timing events and request parameters, all guarded by one lock object. startTiming makes
 * an unlabeled root event at the current elapsed realtime. addEvent appends labeled events that
 * point back to an earlier event. buildTimingResult turns each linked event into a "label.elapsed"
 * entry, can also group labels by their shared start time, and then clears the event list.
 * addParam merges new values into params with the configured per-key mergers.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TimingRecorder {

    public final List events = new LinkedList();
    /**
     * Insertion order is kept, so "action" and "ad_format" always come first.
     */
    public final Map params = new LinkedHashMap();
    public final Object lock = new Object();

    public TimingRecorder(boolean enabled, String id, String adFormat) {
        this.params.put("action", "make_wv");
        this.params.put("ad_format", adFormat);
    }

    public static final TimingEvent startTiming() {
        long elapsedRealtime = AdServices.clock().elapsedRealtime();
        return new TimingEvent(elapsedRealtime, (String) null, (TimingEvent) null);
    }

    public final void release(TimingRecorder timing) {
        synchronized (this.lock) {
        }
    }

    public final boolean addEvent(TimingEvent previous, long time, String... labels) {
        synchronized (this.lock) {
            List list = this.events;
            // At least one label is required, since labels[0] throws on an empty array; any
            // further labels are ignored.
            String label = labels[0];
            TimingEvent event = new TimingEvent(time, label, previous);
            list.add(event);

            return true;
        }
    }

    public final TimingResult buildTimingResult() {
        FlagKey flagKey = AdConfig.groupedTimingEnabled;
        // Read once per call; it decides whether the grouped string is built.
        boolean booleanValue = (Boolean) ConfigProvider2.instance().read(flagKey);
        StringBuilder builder = new StringBuilder();
        Map map = new HashMap();
        synchronized (this.lock) {
            for (TimingEvent event : (List<TimingEvent>) this.events) {
                long time = event.time();
                String label = event.label();
                TimingEvent previous = event.previous();
                // Root events and events with non-positive times add nothing. Example: a root at
                // 1000 and event "a" at 1250 add "a.250,".
                if (previous != null && time > 0) {
                    long elapsed = time - previous.time();
                    builder.append(label);
                    builder.append('.');
                    builder.append(elapsed);
                    builder.append(',');
                    if (booleanValue) {
                        // Labels that share a start time are joined with '+', so "a" and "b" both
                        // timed from 1000 become "a+b".
                        StringBuilder group = (StringBuilder) map.get(previous.time());
                        if (group != null) {
                            group.append('+');
                            group.append(label);
                        } else {
                            map.put(previous.time(), new StringBuilder(label));
                        }
                    }
                }
            }

            // Clearing inside the lock makes each event appear in only one result.
            this.events.clear();
            String grouped = null;
            if (!TextUtils.isEmpty((CharSequence) null)) {
                builder.append((String) null);
            } else if (builder.length() > 0) {
                // Drops the trailing comma, turning "a.250,b.300," into "a.250,b.300".
                builder.setLength(builder.length() - 1);
            }

            StringBuilder groupedBuilder = new StringBuilder();
            if (booleanValue) {
                // Entries come out in HashMap order, not in the order the events were added.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    groupedBuilder.append((CharSequence) entry.getValue());
                    groupedBuilder.append('.');
                    long longValue = (Long) entry.getKey();

                    // Convert the elapsed-realtime start to wall-clock time
                    groupedBuilder.append(AdServices.clock().currentTimeMillis() + (longValue - AdServices.clock().elapsedRealtime()));
                    groupedBuilder.append(',');
                }
                if (groupedBuilder.length() > 0) {
                    groupedBuilder.setLength(groupedBuilder.length() - 1);
                }
                // grouped stays null whenever the flag is off.
                grouped = groupedBuilder.toString();
            }
            return new TimingResult(builder.toString(), grouped);
        }
    }

    public final void addParam(String key, String value) {
        // Null or empty values are dropped; when no mergers are configured, nothing is stored
        // either.
        if (!TextUtils.isEmpty(value)) {
            ParamMergers mergers = AdServices.configuration().paramMergers();
            if (mergers != null) {
                synchronized (this.lock) {
                    ValueMerger merger = mergers.forKey(key);
                    Map map = this.params;
                    // The merger receives the current value, which is null the first time a key is
                    // seen.
                    map.put(key, merger.merge((String) map.get(key), value));
                }
            }
        }
    }

    public final Map getParams() {
        synchronized (this.lock) {
            AdServices.configuration().paramMergers();
            // Returns the params map itself, so later addParam calls show through the returned
            // map.
            return this.params;
        }
    }
}
