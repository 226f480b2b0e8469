/*
 * Reports each Throwable it is given to the wrapped ErrorLog under a fixed code, then returns a
 * new zero-length byte array in its place.
 */
package unnamed;

import java.util.function.Function;

public final class ErrorLogger implements Function {
   public final ErrorLog errorLog;

   public ErrorLogger(ErrorLog errorLog) {
      this.errorLog = errorLog;
   }

   @Override
   public final Object apply(Object input) {
      Throwable error = (Throwable)input;
      this.errorLog.report(15310, error);
      return new byte[0];
   }
}
