/*
 * Singleton Kotlin Function1 that hands its argument to ValueMapper3.map and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ObjectMapFunction implements Function1<Object, Object> {
  public static final ObjectMapFunction INSTANCE = new ObjectMapFunction();

  @Override
  public Object invoke(Object o) {
    return ValueMapper3.map(o);
  }
}
