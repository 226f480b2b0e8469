/*
 * Singleton Function1 that casts its argument to renderer.c, passes it to renderer.b.A and returns
 * the result; any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class RendererInvoker implements Function1 {
   public static final RendererInvoker INSTANCE = new RendererInvoker();

   @Override
   public Object invoke(Object value) {
      return kotlin.reflect.jvm.internal.impl.renderer.b.A((kotlin.reflect.jvm.internal.impl.renderer.c) value);
   }
}
