/*
 * Process-wide facade over a SignalsManager. The first getInstance call builds a SignalsBuilder
 * from the context, the executor and the third argument, takes the manager from the resulting
 * component's provider, and caches the wrapper in a static field. Every instance method then
 * forwards directly to that one manager, so callers never touch the component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class AdSignalManager {
    /**
     * Guards creation of instance so that concurrent first calls build only one component.
     */
    public static final Object lock = new Object();
    public static AdSignalManager instance;
    public final SignalsManager manager;

    public AdSignalManager(Context context, ExecutorService executorService, final com.google.android.gms.internal.ads.f5 flags) {
        SignalsBuilder signalsBuilder = new SignalsBuilder(null);
        signalsBuilder.setContext(context);
        signalsBuilder.setExecutorService(executorService);
        signalsBuilder.setFlags(flags);
        SignalsComponent component = signalsBuilder.build();
        // The built component is cast to SignalsComponentImpl to reach its provider field, so
        // build must return that class or this line throws ClassCastException.
        this.manager = (SignalsManager) ((SignalsComponentImpl) component).signalsManagerProvider.get();
    }

    public static AdSignalManager getInstance(Context context, ExecutorService executorService, final com.google.android.gms.internal.ads.f5 flags) {
        synchronized (lock) {
            // Once instance exists, the arguments of later calls are ignored, so the first
            // caller's context and executor are the ones kept.
            if (instance == null) {
                instance = new AdSignalManager(context, executorService, flags);
            }
            return instance;
        }
    }

    public final SignalsFuture collectSignals() {
        return this.manager.collectSignals();
    }

    public final String getToken(Context context) {
        return this.manager.getToken(context);
    }

    public final String getClickSignals(Context context, String str, View view, Activity activity) {
        return this.manager.getClickSignals(context, str, view, activity);
    }

    public final String getViewSignals(Context context, String str, View view, Activity activity) {
        return this.manager.getViewSignals(context, str, view, activity);
    }

    public final void setAssets(List list) {
        this.manager.setAssets(list);
    }

    public final void reportEvent(InputEvent inputEvent) {
        this.manager.reportEvent(inputEvent);
    }

    public final int getSdkVersion() {
        return this.manager.getSdkVersion();
    }
}
