/*
 * Interface that adds registration of a ListenerCallback to the interface it extends.
 */
package unnamed;

public interface ListenerRegistrar extends androidx.compose.ui.b.b_2 {
  void register(ListenerCallback listener);
}
