/*
 * Message interface that exposes listener registration, a controller and a size.
 */
package unnamed;

public interface ItemListHolder2 extends MessageOrBuilderLite {
   void registerListener(ItemListener listener);

   ItemController getController();

   int getSize();
}
