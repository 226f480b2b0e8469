package unnamed;

import com.peltador.android.features.abovenavbanner.tip.clock.TipClockStore;

/**
 * The app graph's provider of the tip scheduler (case 480), in Dagger's generated form.
 */
public final class TipSchedulerFactory {
  private TipSchedulerFactory() {
  }

  public static TipScheduler provide(TipClockStore clockStore, Object omaParams) {
    return new TipScheduler(clockStore, omaParams);
  }
}
