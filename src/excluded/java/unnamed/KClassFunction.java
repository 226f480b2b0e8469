/*
 * Holds a KClassImpl.b and, only when invoked, returns KClassImpl.b.n applied to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassFunction implements Function0 {
   public final KClassImpl.b kClass;

   public KClassFunction(KClassImpl.b kClass) {
      this.kClass = kClass;
   }

   @Override
   public Object invoke() {
      return KClassImpl.b.n(this.kClass);
   }
}
