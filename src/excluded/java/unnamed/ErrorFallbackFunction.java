/*
 * Function that reports a Throwable to the ErrorLog under code 20310 and returns an empty byte
 * array in its place.
 */
package unnamed;

import java.util.function.Function;

public final class ErrorFallbackFunction implements Function {
  public final ErrorLog logger;

  public ErrorFallbackFunction(ErrorLog logger) {
   this.logger = logger;
  }

  @Override
  public final Object apply(Object o) {
    Throwable e = (Throwable) o;
    logger.report(20310, e);
    return new byte[0];
  }
}
