/*
 * RxJava function that casts its input to Throwable and returns, unchanged, whatever the held
 * SuggestionProvider's emptyCursorOnError gives for that error.
 */
package com.peltador.android.browse.searchlegacy;

import io.reactivex.functions.Function;

public final class ErrorSuggestionFunction implements Function {
  public final SuggestionProvider provider;

  public ErrorSuggestionFunction(SuggestionProvider provider) {
    this.provider = provider;
  }

  public final Object apply(Object t) throws Exception {
    return (Object) provider.emptyCursorOnError((Throwable) t);
  }
}
