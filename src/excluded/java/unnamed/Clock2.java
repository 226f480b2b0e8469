/*
 * Time sources and Handler creation behind one interface, with a SystemClockProvider shared as
 * DEFAULT_CLOCK.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface Clock2 {
  Clock2 DEFAULT_CLOCK = new SystemClockProvider();

  LooperHandler createHandler(Looper looper, Handler.Callback callback);

  long elapsedRealtime();

  long nanoTime();

  long currentTimeMillis();
}
