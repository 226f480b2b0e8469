package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The app graph's provider of the flow of purr events (case 75): events are not replayed to later collectors; no extra buffer, so an emit suspends while a collector lags (Dagger's generated form).
 */
public final class PurrEventsModule {
  private PurrEventsModule() {
  }

  public static MutableSharedFlow provide(ScreenshotTrackerModule purrModule) {
    return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
  }
}
