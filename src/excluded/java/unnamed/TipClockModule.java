/*
 * Dagger factory method that gets the tip clock from TipDevSettingsModule using the store and dev
 * settings. Preconditions.checkNotNullFromProvides throws if the provider returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.peltador.android.features.abovenavbanner.tip.TipDevSettingsModule;
import com.peltador.android.features.abovenavbanner.tip.clock.TipClockStore;

public abstract class TipClockModule implements Factory {
  public static SectionState provideTipClock(TipClockStore tipClockStore, OmaDevSettings2 devSettings) {
    return (SectionState) Preconditions.checkNotNullFromProvides(TipDevSettingsModule.Companion.provideTipClock(tipClockStore, devSettings));
  }
}
