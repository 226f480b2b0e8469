/*
 * No-argument Kotlin function whose every invoke passes the receiver captured at construction to
 * the static method N and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CallableInvoker implements Function0 {
   public final kotlin.reflect.jvm.internal.b receiver;

   public CallableInvoker(kotlin.reflect.jvm.internal.b $receiver) {
      this.receiver = $receiver;
   }

   @Override
   public Object invoke() {
      return kotlin.reflect.jvm.internal.b.N(this.receiver);
   }
}
