package unnamed;

import com.peltador.android.ad.AdModule;

/**
 * The app graph's provider of the ad slots (case 487), in Dagger's generated form.
 */
public final class AdSlotFactory {
  private AdSlotFactory() {
  }

  public static AdSlots provide(AdModule adModule) {
    return new AdSlots(adModule);
  }
}
