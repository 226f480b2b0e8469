package unnamed;

import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the event tracker's Datadog listener, in Dagger's generated form: a
 * listener that opens a Datadog RUM view for each page view.
 */
public final class TrackerListenerFactory {
  private TrackerListenerFactory() {
  }

  public static Registry.TrackerListener provide(DatadogModule module, TrackerEventSource eventSource) {
    return Preconditions.checkNotNullFromProvides(new RumPageViewListener());
  }
}
