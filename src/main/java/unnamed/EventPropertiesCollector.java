/*
 * Merges the property maps of a set of PropertiesProvider objects into one read-only map. It
 * attaches that merge to an AppEvent as a supplier, so the providers are read each time the
 * supplier runs rather than when toConvertible is called.
 */
package unnamed;

import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EventPropertiesCollector
{
    /**
     * A raw Set whose elements must be PropertiesProvider; any other element makes collect throw
     * ClassCastException.
     */
    public final Set collectors;
    
    public EventPropertiesCollector(final Set set) {
        Intrinsics.checkParameterIsNotNull(set, "collectors");
        this.collectors = set;
    }
    
    // Supplies the merged properties lazily when the event is converted.
    public static Map collectFrom(final EventPropertiesCollector collector) {
        return collector.collect();
    }
    
    public final Map<String, Object> collect() {
        final Map<String, Object> m = new LinkedHashMap<>();
        // The set's iteration order decides precedence, because later providers overwrite earlier
        // keys; for example, {a=1} then {a=2,b=3} gives {a=2,b=3}.
        final Iterator iterator = this.collectors.iterator();
        while (iterator.hasNext()) {
            m.putAll(((PropertiesProvider)iterator.next()).getProperties());
        }
        // Returns a read-only copy, so callers cannot change the merged map.
        return kotlin.collections.MapsKt.toMap(m);
    }
    
    public final EventConvertible toConvertible(final AppEvent appEvent) {
        Intrinsics.checkParameterIsNotNull(appEvent, "receiver$0");
        // The lambda captures this and runs collect again on every invocation.
        return appEvent.toEventConvertible(() -> collectFrom(this));
    }
}
