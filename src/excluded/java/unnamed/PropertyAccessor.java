/*
 * Callable one-argument property reference that gives a receiver's value, its delegate and a
 * getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PropertyAccessor extends CallableProperty, Function1 {
    public interface Getter extends CallableProperty.PropertyGetter, Function1 { }

    Getter getGetter();

    Object getDelegate(Object receiver);

    Object get(Object receiver);
}
