/*
 * Gathers the collaborators an ad controller needs from a service bundle and ties them to its
 * lifecycle. Start begins impression tracking and then registers the controller with the registry,
 * and finish stops the render loop. Subclasses reach the collaborators through getters, and view
 * state is read fresh from the viewability tracker on each call. Impression logging sends one
 * analytics event for each record carrying event type 1, and only when a config flag allows it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

import java.util.Iterator;
import java.util.List;

public abstract class BaseAdController implements Finishable {

    public final ConfigPair adSlotState;
    public final AdItem adConfig;
    public final ImmutableSet2 adLoader;
    public final ImpressionTracker impressionTracker;
    public final Renderer renderer;
    public final EventBus eventBus;
    public final ViewabilityTracker viewabilityTracker;
    public final ControllerRegistry lifecycleObserver;
    public final RenderLoop renderLoop;
    public final MediaTracker mediaTracker;
    public final Analytics impressionLogger;

    /**
     * Each final field is read once from the bundle, taking whatever that bundle getter returns,
     * so later calls always use the same objects.
     */
    public BaseAdController(ServiceBundle b) {
        this.adSlotState = b.getSessionStore();
        this.adConfig = b.getEventSink();
        this.adLoader = b.getClock();
        this.impressionTracker = b.getIdentityProvider();
        this.renderer = b.getNetworkMonitor();
        this.eventBus = b.getStorageProvider();
        this.viewabilityTracker = b.getThreadPool();
        this.lifecycleObserver = b.getLogger();
        this.renderLoop = b.getMetricsRecorder();
        this.mediaTracker = b.getConfigProvider();
        this.impressionLogger = b.getPermissionChecker();
    }

    public void clearAdLoader() {
        // Only the loader's callback is cleared; the controller keeps its reference to the loader
        // itself.
        this.adLoader.setLoaderCallback(null);
    }

    public void start() {
        impressionTracker.startTracking();
        lifecycleObserver.register(this);
    }

    @Override
    public final void finish() {
        renderLoop.stop();
    }

    public final ImmutableSet2 getAdLoader() {
        return adLoader;
    }

    public final EventBus getEventBus() {
        return eventBus;
    }

    public final MediaTracker getMediaTracker() {
        return mediaTracker;
    }

    public final Renderer getRenderer() {
        return renderer;
    }

    public final ViewState getViewState() {
        return viewabilityTracker.getState();
    }

    public final ConfigPair getAdSlotState() {
        return adSlotState;
    }

    public final boolean isTestMode() {
        return adConfig.testMode;
    }

    /**
     * Logs an impression for each record whose event types include 1, when the config flag is on.
     */
    public final void logImpressions() {
        List records = adConfig.eventRecords;
        // Returns with nothing logged when there are no records or there is no analytics logger.
        if (records == null || records.isEmpty() || impressionLogger == null) return;
        // The flag is read on every call, so turning it off stops logging without creating a new
        // controller.
        if (!(Boolean) ConfigProvider2.getConfig().get(AdConfig.logImpressionsFlag) || records.isEmpty()) return;

        // The record list must be the ads library list type, because it is cast before iteration
        // starts at index 0.
        Iterator iterator = ((zzguf) records).listIterator(0);
        while (iterator.hasNext()) {
            EventTypeRecord record = (EventTypeRecord) iterator.next();
            // The break stops at the first type 1, so a record with types {3, 1, 1} logs exactly
            // one impression, stamped with the clock time at that moment.
            for (int eventType : record.eventTypes) {
                if (eventType == 1) {
                    impressionLogger.logEvent(record.id, 1, Services.getClock().currentTimeMillis());
                    break;
                }
            }
        }
    }
}
