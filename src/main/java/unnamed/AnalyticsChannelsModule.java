package unnamed;

import com.peltador.android.eventtracker.EventTracker;
import io.reactivex.subjects.BehaviorSubject;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app graph's provider of the analytics channels, in Dagger's generated form.
 */
public final class AnalyticsChannelsModule {
  private AnalyticsChannelsModule() {
  }

  public static AnalyticsChannels provide(EventTracker eventTracker, ConsentState consentState, BehaviorSubject analyticsSubject, CoroutineDispatcher ioDispatcher) {
    return new AnalyticsChannels(eventTracker, consentState, analyticsSubject, ioDispatcher);
  }
}
