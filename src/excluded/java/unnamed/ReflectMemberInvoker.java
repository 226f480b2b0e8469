/*
 * Turns the stored owner into a no-argument function: each invoke passes the owner to a static
 * method of its class and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectMemberInvoker implements Function0<Object> {
   public final kotlin.reflect.jvm.internal.h owner;

   public ReflectMemberInvoker(kotlin.reflect.jvm.internal.h owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return kotlin.reflect.jvm.internal.h.B(this.owner);
   }
}
