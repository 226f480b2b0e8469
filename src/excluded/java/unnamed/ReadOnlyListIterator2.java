/*
 * ListIterator base whose add and set always throw UnsupportedOperationException, leaving
 * traversal to BaseIterator2 and its subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator2 extends BaseIterator2 implements ListIterator {
   @Override
   public final void add(Object e) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object e) {
      throw new UnsupportedOperationException();
   }
}
