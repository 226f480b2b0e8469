/*
 * Creates a ScheduleTask bound to this manager, using a handler that the clock creates on the
 * second looper and the given connection settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionManager {
    public ConnectionManager(Context context, Looper looper, Looper looper2, ConnectionSettings connectionSettings, HandlerClock clock) {
        context.getApplicationContext();
        clock.createHandler(looper, null);
        new ScheduleTask(this, clock.createHandler(looper2, null), connectionSettings, null);
    }
}
