/*
 * Exposes VALUES, a Guava ImmutableList holding one instance of an empty anonymous class, and an
 * empty nested Marker interface.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface ImmutableValues {

    public static final ImmutableList VALUES =
        ImmutableList.of(new Object() {
        });

    interface Marker {
    }

}
