package com.peltador.android.dimodules;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;


/**
 * Lets a Function1 serve as an RxJava Function; the raw types skip all type checks.
 */
final class FunctionAdapter implements Function {
   private final Function1 function;

   FunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(@NonNull Object t) {
      return this.function.invoke(t);
   }
}
