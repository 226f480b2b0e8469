/*
 * Abstract random-access list base that passes false to the AbstractArrayList constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractArrayList implements RandomAccess,
        ListMarker {

    protected ImmutableListBase() {
        super(false);
    }
}
