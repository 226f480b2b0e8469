package unnamed;

import dagger.internal.Preconditions;
import com.peltador.android.eventtracker.eventgate.EventGateEventStream;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides an EventBuffer built from the repository and the EventGate stream.
 */
public final class EventStreamFactory implements Factory {

  /**
   * Nothing is cached. Each get() reads both providers and builds the buffer again.
   */
  public final Provider configProvider;
  public final Provider streamProvider;

  public EventStreamFactory(Provider configProvider,
      Provider streamProvider) {
    this.configProvider = configProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public EventGateBuffer get() {
    // The providers must yield an EventGateDao and an EventGateEventStream, or the casts throw
    // ClassCastException.
    return provideEventStream( (EventGateDao) this.configProvider.get(), (EventGateEventStream) this.streamProvider.get());
  }

	public static EventStreamFactory create(
      Provider configProvider,
      Provider streamProvider) {
    return new EventStreamFactory(configProvider, streamProvider);
  }

  public static EventGateBuffer provideEventStream(EventGateDao config, EventGateEventStream stream) {
    Object message = Preconditions.checkNotNullFromProvides(EventTrackerModule.INSTANCE.createBuffer(config, stream));
    return (EventGateBuffer) message;
  }
}
