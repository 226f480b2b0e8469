/*
 * Collection over the inherited items list; each createIterator call returns a new kbk over that
 * list.
 */
package unnamed;

import java.util.List;

public class ListBackedCollection
extends ListHolder {
    public ListBackedCollection(List list) {
        super(list);
    }

    @Override
    public kbk createIterator() {
        return new kbk(this.items);
    }
}
