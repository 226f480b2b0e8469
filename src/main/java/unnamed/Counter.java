/*
 * Integer counter backed by an AtomicInteger, so concurrent increment and decrement calls are each
 * atomic and return the updated value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {
   public final AtomicInteger count;

   public Counter(int initialValue) {
      this.count = new AtomicInteger(initialValue);
   }

   public final int decrement() {
      return this.count.decrementAndGet();
   }

   public final int getCount() {
      return this.count.get();
   }

   public final int increment() {
      return this.count.incrementAndGet();
   }
}
