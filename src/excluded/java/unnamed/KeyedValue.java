/*
 * Pairs a key function with a Function4Base value as an ItemContent.ItemDescriptor; both are final
 * and set only in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedValue implements ItemContent.ItemDescriptor {
    public final Function1 key;
    public final Function4Base value;

    public KeyedValue(Function1 function1, Function4Base function4Base) {
        key = function1;
        value = function4Base;
    }

    public final Function4Base getValue() {
        return value;
    }

    @Override
    public Function1 getKey() {
        return key;
    }
}
