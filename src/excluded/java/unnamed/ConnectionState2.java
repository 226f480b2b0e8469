/*
 * Holds a connected flag that setConnected updates. The constructor asks the clock for handlers on
 * the given looper and on the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionState2 {
  public boolean connected;

  public ConnectionState2(Context context, Looper looper, Clock2 clock) {
      context.getApplicationContext();
      clock.createHandler(looper, null);
      clock.createHandler(Looper.getMainLooper(), null);
  }

  public final void setConnected(boolean connected) {
      // Equal values return early, so setting the flag it already holds does nothing.
      if (this.connected == connected) return;
      this.connected = connected;
  }
}
