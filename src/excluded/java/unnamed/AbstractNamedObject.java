/*
 * Runtime objects whose name string serves as their string value, hash key and equality key, and
 * which carry a mutable map of named properties. Subclasses supply only callFunction. Method calls
 * other than toString go to ObjectMethods.call, with the method name wrapped as a TextValue.
 * Property reads, writes and key iteration all use the one properties map, and writing null
 * removes a key instead of storing it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractNamedObject implements Sortable, PropertyStore {
    public final String name;
    /**
     * Raw map from property name to Sortable. setProperty never stores null, so a key that
     * containsKey finds always maps to a real value.
     */
    public final Map properties = new HashMap();

    public AbstractNamedObject(String str) {
        this.name = str;
    }

    public abstract Sortable callFunction(ExecutionContext executionContext, List list);

    public final String getName() {
        return this.name;
    }

    @Override
    public final Sortable callMethod(String str, ExecutionContext executionContext, List list) {
        if ("toString".equals(str)) {
            return new TextValue(this.name);
        }
        return ObjectMethods.call(this, new TextValue(str), executionContext, list);
    }

    @Override
    public final Sortable getProperty(String str) {
        if (this.properties.containsKey(str)) {
            return (Sortable) this.properties.get(str);
        }
        // Absent keys yield Sortable.UNDEFINED, never null.
        return Sortable.UNDEFINED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractNamedObject)) {
            return false;
        }
        AbstractNamedObject abstractNamedObject = (AbstractNamedObject) obj;
        // Equality rests only on name, so objects of different subclasses with the same name are
        // equal. A null name makes an object unequal to every other object, though the identity
        // check still makes it equal to itself.
        String str = this.name;
        if (str != null) {
            return str.equals(abstractNamedObject.name);
        }
        return false;
    }

    @Override
    public final void setProperty(String str, Sortable sortable) {
        if (sortable == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, sortable);
        }
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final int hashCode() {
        // Hashes the same name that equals compares, and uses 0 for a null name, so equal objects
        // always share a hash.
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public Sortable copy() {
        // Returns this same instance, so a copy shares the properties map with the original.
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asDouble() {
        // Converting to a number always yields NaN, whatever the name is.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final Iterator keyIterator() {
        return ObjectMethods.keyIterator(this.properties);
    }
}
