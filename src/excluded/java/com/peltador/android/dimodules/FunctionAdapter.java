package com.peltador.android.dimodules;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import unnamed.OneArgFunction;

/**
 * Lets a OneArgFunction serve as an RxJava Function; the raw types skip all type checks.
 */
final class FunctionAdapter implements Function {
   private final OneArgFunction function;

   FunctionAdapter(OneArgFunction function) {
      this.function = function;
   }

   @Override
   public final Object apply(@NonNull Object t) {
      return this.function.invoke(t);
   }
}
