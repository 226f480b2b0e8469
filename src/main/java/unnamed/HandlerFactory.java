/*
 * Creates an asynchronous Handler on the given Looper. Handler.createAsync needs API level 28 or
 * higher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler create(Looper looper) {
        return AsyncHandlerFactory.createAsync(looper);
    }

    public abstract static class AsyncHandlerFactory {
        public static Handler createAsync(Looper looper) {
            Handler async;
            async = Handler.createAsync(looper);
            return async;
        }
    }
}
