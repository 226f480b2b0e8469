/*
 * Abstract list base that marks random access and passes false to its parent constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractArrayList implements RandomAccess,ModifiableList {
    protected RandomAccessList() {
        super(false);
    }
}
