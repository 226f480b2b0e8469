/*
 * Presents a ProtoValueList as a read-only random-access List. Size, element reads and toList
 * forward to the delegate, iteration uses read-only iterators built on this wrapper, and addItem
 * throws. Mutators inherited from AbstractList throw UnsupportedOperationException too, because
 * they are not overridden.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjb;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableRandomAccessList extends AbstractList implements RandomAccess, ProtoValueList {
  public final ProtoValueList delegate;

  public UnmodifiableRandomAccessList(ProtoValueList delegate) {
    this.delegate = delegate;
  }

  public static ProtoValueList getDelegate(UnmodifiableRandomAccessList list) {
    return list.delegate;
  }

  @Override
  public final Object get(int index) {
    // The delegate must also be a ProtoElementList; otherwise this cast fails with
    // ClassCastException.
    return ((ProtoElementList) delegate).get(index);
  }

  @Override
  public final Iterator iterator() {
    return new ReadOnlyIterator(this);
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new ReadOnlyListIterator(this, index);
  }

  @Override
  public final int size() {
    return delegate.size();
  }

  @Override
  public final Object getElement(int index) {
    return delegate.getElement(index);
  }

  @Override
  public final void addItem(zzjb element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ProtoValueList mutableCopy() {
    // Returns this wrapper itself, not a copy, so the result stays read-only and keeps reflecting
    // the delegate.
    return this;
  }

  @Override
  public final List toList() {
    return delegate.toList();
  }
}
