/*
 * Owns one ArrayList with initial capacity one and returns that same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
   public final List items = new ArrayList<>(1);

   public final List getItems() {
      return this.items;
   }
}
