/*
 * Implements PropertyAccessor by forwarding each of its four methods to the object returned by the
 * inherited no-argument getDelegate(), cast to PropertyAccessor. The Function0 is handed unchanged
 * to LazyCallable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyDelegate extends LazyCallable implements PropertyAccessor {
   public LazyDelegate(Function0 function) {
      super(function);
   }

   @Override
   public Object get(Object receiver) {
      return ((PropertyAccessor)this.getDelegate()).get(receiver);
   }

   /**
    * This one-argument overload is part of PropertyAccessor and is forwarded like the rest. It is
    * different from the no-argument getDelegate() used to find the target.
    */
   @Override
   public Object getDelegate(Object receiver) {
      return ((PropertyAccessor)this.getDelegate()).getDelegate(receiver);
   }

   @Override
   public PropertyAccessor.Getter getGetter() {
      return ((PropertyAccessor)this.getDelegate()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      return ((PropertyAccessor)this.getDelegate()).invoke(receiver);
   }
}
