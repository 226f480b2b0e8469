/*
 * A property reference that also exposes its delegate; both the property and its getter can be
 * invoked as no-argument functions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DelegatedProperty extends PropertyReference, Function0 {
    interface Getter extends PropertyReference.Getter, Function0 {
    }

    Object get();

    Object getDelegate();

    Getter getGetter();
}
