/*
 * Provides a shared no-argument function whose invoke returns the result of a call into a Kotlin
 * reflection internal class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DescriptorAccessor implements Function0 {
   public static final DescriptorAccessor INSTANCE = new DescriptorAccessor();

   @Override
   public Object invoke() {
      return ((kotlin.reflect.jvm.internal.i.d) null).k0();
   }
}
