/*
 * RxJava consumer that casts each item to Throwable and passes it to Logger.logDebugThrowable; a
 * single shared INSTANCE is built in the static block.
 */
package com.peltador.android.browse.searchlegacy;

import io.reactivex.functions.Consumer;

import unnamed.Logger;

public final class ErrorLogConsumer implements Consumer {

  public static final ErrorLogConsumer INSTANCE;

  private ErrorLogConsumer() {
  }

  static {
    ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer();
    INSTANCE = errorLogConsumer;
  }

  public final void accept(Object t) {
    Logger.logDebugThrowable((Throwable) t);
  }
}
