/*
 * Supplies a fresh, empty ArrayDeque each time create is called.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayDequeFactory implements ObjectFactory {
    @Override
    public final Object create() {
        return new ArrayDeque();
    }
}
