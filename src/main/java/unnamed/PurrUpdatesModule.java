package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The app graph's provider of the flow of purr updates (case 74): the latest privacy value, a replay of 1 as PurrModule.provideLatestPrivacyFlow makes it, so a new collector gets it at once; no extra buffer, so an emit suspends while a collector lags (Dagger's generated form).
 */
public final class PurrUpdatesModule {
  private PurrUpdatesModule() {
  }

  public static MutableSharedFlow provide(ScreenshotTrackerModule purrModule) {
    return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
  }
}
