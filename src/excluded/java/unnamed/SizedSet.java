/*
 * Abstract set whose size() delegates to getSize, which subclasses supply.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SizedCollection {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
