/*
 * Keeps a context and two timestamp sources fixed at construction. Each createSession call builds
 * a session from them plus the given version string, passing the primary source before the
 * secondary one.
 */
package unnamed;

import android.content.Context;

public class SessionFactory {
    public final Context context;
    public final TimestampSource primaryStore;
    public final TimestampSource secondaryStore;

    public SessionFactory(Context context, TimestampSource storeWrapper, TimestampSource storeWrapper2) {
        this.context = context;
        this.primaryStore = storeWrapper;
        this.secondaryStore = storeWrapper2;
    }

    public SessionImpl createSession(String version) {
        Context context = this.context;
        TimestampSource storeWrapper = this.primaryStore;
        TimestampSource storeWrapper2 = this.secondaryStore;
        return SessionImpl.create(context, storeWrapper, storeWrapper2, version);
    }
}
