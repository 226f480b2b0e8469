/*
 * Turns a per-item content-type function into an index-based one: invoke unboxes the index,
 * fetches that element of items and applies contentType to it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListContentTypeLambda implements Function1 {
   public final Function1 contentType;
   public final List items;

   public ListContentTypeLambda(Function1 contentType, List items) {
      this.contentType = contentType;
      this.items = items;
   }

   public final Object contentTypeAt(int index) {
      return this.contentType.invoke(this.items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return contentTypeAt(((Number) index).intValue());
   }
}
