/*
 * Function0 adapter whose invoke hands the wrapped instance to g's static v0 and returns whatever
 * v0 returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyValueInvoker implements Function0 {
  public final kotlin.reflect.jvm.internal.g impl;
  
  public LazyValueInvoker(kotlin.reflect.jvm.internal.g impl)
  {
    this.impl = impl;
  }
  
  @Override
  public Object invoke()
  {
    return kotlin.reflect.jvm.internal.g.v0(impl);
  }
}
