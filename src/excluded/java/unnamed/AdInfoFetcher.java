package unnamed;

import android.content.Context;

public final class AdInfoFetcher {
    public final ListenableFuture fetch(Context context, int timeoutMillis) {
        SettableFuture settableFuture = new SettableFuture();
        ClientSingletons.ensureInitialized();
        if (Scheduler2.isSupported(context)) {
            ExecutorPools.BACKGROUND.execute(new AdInfoTask(this, context, settableFuture));
        } else {
            // An unsupported device has no ad info; the future completes with null at once.
            settableFuture.set(null);
        }
        return settableFuture;
    }
}
