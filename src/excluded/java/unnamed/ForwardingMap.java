/*
 * Abstract Map that forwards the basic Map operations to delegate() and leaves entrySet to
 * subclasses. It also supplies value-lookup, equality and hashing helpers built on entrySet or
 * MapUtils2.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMap extends ForwardingBase implements Map {
    public abstract Map delegate();

    @Override
    public abstract Set entrySet();

    @Override
    public final void clear() {
        delegate().clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        return delegate().containsKey(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return delegate().put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        delegate().putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return delegate().remove(obj);
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public final Collection values() {
        return delegate().values();
    }

    /**
     * Wraps the entry iterator in a ValueIterator and scans what it yields, stopping at the first
     * match. null is matched with ==, and any other object with object.equals. The scan is linear
     * in the map size.
     */
    public final boolean containsEntry(Object object) {
        Iterator iterator = entrySet().iterator();
        Iterator iterator2 = new ValueIterator(iterator);
        if (object == null) {
            while (iterator2.hasNext()) {
                if (iterator2.next() == null) {
                    return true;
                }
            }
            return false;
        }
        while (iterator2.hasNext()) {
            if (object.equals(iterator2.next())) {
                return true;
            }
        }
        return false;
    }

    public final boolean equalsImpl(Object obj) {
        return MapUtils2.mapEquals(this, obj);
    }

    /**
     * The hash is taken from entrySet alone, through SetUtils.hashCodeOf.
     */
    public final int hashCodeImpl() {
        return SetUtils.hashCodeOf(entrySet());
    }
}
