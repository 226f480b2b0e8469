/*
 * Singleton supplier whose get returns ListFactory.empty() on every call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier6 implements ListSupplier2 {
  public static final EmptyListSupplier6 INSTANCE = new EmptyListSupplier6();

  @Override
  public final Object get() {
    // Reading the static field ensures ListDefaults is initialized; the value itself is discarded.
    List unused = ListDefaults.list;
    return ListFactory.empty();
  }
}
