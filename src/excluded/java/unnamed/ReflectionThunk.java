/*
 * Defers a computation over a stored reflection target, running it again on every invoke and
 * returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionThunk implements Function0 {
  public final ReflectionTarget target;

  public ReflectionThunk(ReflectionTarget reflectionTarget) {
    this.target = reflectionTarget;
  }

  @Override
  public Object invoke() {
    return kotlin.reflect.jvm.internal.b.S(this.target);
  }
}
