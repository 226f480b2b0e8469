/*
 * Keeps values in an insertion-ordered LinkedHashMap keyed by TaggedAction. set replaces any
 * earlier value for the same key, and get is getOrElse with a fallback that returns null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stores values keyed by {@link TaggedAction}.
 */
public final class AttributeStore implements AttributeMap {
    public final Map values = (Map) (new LinkedHashMap());

    @Override
    public void set(TaggedAction taggedAction, Object obj) {
        this.values.put(taggedAction, obj);
    }

    public final Object get(TaggedAction taggedAction) {
        return getOrElse(taggedAction, new Function0<Object>() {
            public final Object invoke() {
                return null;
            }
        });
    }

    public final Object getOrElse(TaggedAction taggedAction, Function0<? extends Object> function0) {
        Object obj = this.values.get(taggedAction);
        // A key mapped to null is treated like a missing key, so the fallback runs.
        return obj != null ? obj : function0.invoke();
    }
}
