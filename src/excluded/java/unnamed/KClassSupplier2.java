/*
 * Function0 that, on each invoke, passes the stored descriptor and KClassImpl to KClassImpl.b.q
 * and returns that result, caching nothing itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassSupplier2 implements Function0 {
   public final KClassImpl.b descriptor;
   public final KClassImpl kClass;

   public KClassSupplier2(KClassImpl.b descriptor, KClassImpl kClass) {
      super();
      this.descriptor = descriptor;
      this.kClass = kClass;
   }

   @Override
   public Object invoke() {
      return KClassImpl.b.q(this.descriptor, this.kClass);
   }
}
