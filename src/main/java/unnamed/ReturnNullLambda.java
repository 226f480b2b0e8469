/*
 * Stateless Function1 singleton that returns null for any argument; ShowCarousel uses it as the
 * content type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReturnNullLambda implements Function1 {
   public static final ReturnNullLambda INSTANCE = new ReturnNullLambda();

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
