/*
 * Iterates over the strings of a StringListHolder by wrapping the iterator that getStrings returns
 * at construction; next casts each element to String, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterator implements Iterator {
  public final StringListHolder source;
  public final Iterator iterator;

  public SourceIterator(StringListHolder source) {
    this.source = source;
    iterator = StringListHolder.getStrings(source).iterator();
  }

  @Override public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override public Object next() {
    return (String) iterator.next();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
