/*
 * Defers resolution of a stored owner and returns LazyOwner.resolve applied to it on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class OwnerThunk implements Function0 {
  public final LazyOwner owner;

  public OwnerThunk(LazyOwner lazyOwner) {
    this.owner = lazyOwner;
  }

  @Override
  public Object invoke() {
    return LazyOwner.resolve(this.owner);
  }
}
