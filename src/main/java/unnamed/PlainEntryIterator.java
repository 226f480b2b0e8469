/*
 * Iterator wrapper that forwards hasNext, next and remove to a delegate and casts each element to
 * Map.Entry, so elements that are not entries fail in next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class PlainEntryIterator implements Iterator {
    public Iterator delegate;

    public PlainEntryIterator(Iterator it) {
        this.delegate = it;
    }

    @Override
    public Map.Entry next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        entry.getValue();
        return entry;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
