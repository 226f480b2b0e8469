/*
 * Holds a list of items and builds a new ListBrush over them on each createBrush call.
 */
package unnamed;

import java.util.List;

public class ListDataSource extends ListBackedValue {
   public ListDataSource( List items) {
      super(items);
   }

   @Override
   public BaseBrush createBrush() {
      return new ListBrush(items);
   }
}
