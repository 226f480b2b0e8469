package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.peltador.android.recentlyviewed.RecentlyViewedSource;

/**
 * The main thread's handler, on which {@link ExecutorUtils2} posts its callbacks; the app's graph
 * also binds one over the recently viewed source, whose other members no code uses.
 */
public final class HandlerProvider {
    private static volatile Handler handler;

    private final RecentlyViewedSource recentlyViewedSource;

    public HandlerProvider(RecentlyViewedSource recentlyViewedSource) {
        this.recentlyViewedSource = recentlyViewedSource;
    }

    /** The handler of the main looper, made on first use. */
    public static Handler getHandler() {
        Handler h = handler;
        if (h == null) {
            synchronized (HandlerProvider.class) {
                h = handler;
                if (h == null) {
                    h = new Handler(Looper.getMainLooper());
                    handler = h;
                }
            }
        }
        return h;
    }
}
