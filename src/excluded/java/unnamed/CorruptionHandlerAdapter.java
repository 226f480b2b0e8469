/*
 * Lets a one-argument function act as a DataCorruptionHandler for a DataStore corruption.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a corruption handler function to a {@link DataCorruptionHandler}.
 */
public final class CorruptionHandlerAdapter implements DataCorruptionHandler {
  public final Function1 handler;

  public CorruptionHandlerAdapter(Function1 handler) {
    this.handler = handler;
  }

  @Override
  public Object handleCorruption(CorruptionException ex, CoroutineContinuation continuation) {
    // The continuation is ignored, and whatever the function returns for the exception is returned
    // unchanged.
    return handler.invoke(ex);
  }

}
