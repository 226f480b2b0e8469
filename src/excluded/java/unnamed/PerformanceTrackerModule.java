/*
 * Factory methods that assemble the performance tracking objects from supplied parts.
 */
package unnamed;

import android.app.Application;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.performancetracker.lib.PerformanceTracker;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public interface PerformanceTrackerModule {
    Companion Companion = PerformanceTrackerModule.Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final PerformanceRecorder createTracker(AppStore store, PerformanceTraceSink listener, EventPropertiesCollector propertyCollector, CoroutineScope coroutineScope, DeviceConfig deviceConfig) {
            InteractionTracking.IdTracker interactionIdTracker;
            // A store that already implements IdTracker is reused as the interaction id tracker.
            // Otherwise a new DefaultIdTracker is created, so ids are not shared with the store.
            if (!(store instanceof InteractionTracking.IdTracker)) {
                interactionIdTracker = new DefaultIdTracker();
            } else {
                interactionIdTracker = (InteractionTracking.IdTracker) store;
            }

            return new PerformanceRecorder(interactionIdTracker, listener, propertyCollector, deviceConfig, coroutineScope);
        }

        /**
         * Each call creates a new listener around the given event tracker.
         */
        public final PerformanceListener createTrackerScope(ET2Scope eventTracker) {
            return new ET2PerformanceListener(eventTracker);
        }

        public final TraceStore createStore() {
            return new TraceStore(false, 1, null);
        }

        public final LifecycleTracker createLifecycleTracker(Application application, PerformanceTraceSink traceProducer, boolean isLoggedIn) {
            return new LifecycleTracker(application, traceProducer, isLoggedIn);
        }

        /**
         * Wraps a new PerformanceTracker together with the listener set and the store. Each call
         * therefore gets its own PerformanceTracker.
         */
        public final PerformanceTraceSink createPerformanceTracker(Set listeners, TraceStore storeProvider) {
            return new TrackingTraceSink(new PerformanceTracker(), listeners, storeProvider);
        }
    }
}
