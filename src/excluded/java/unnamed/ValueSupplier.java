/*
 * Shared singleton supplier whose get returns whatever Factory.create() produces.
 */
package unnamed;

public final class ValueSupplier implements ListSupplier2 {
  public static final ValueSupplier INSTANCE = new ValueSupplier();

  @Override
  public final Object get() {
    var emptyList = Lists2.EMPTY;
    return Factory.create();
  }
}
