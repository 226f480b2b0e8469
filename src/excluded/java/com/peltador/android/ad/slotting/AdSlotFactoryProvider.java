package com.peltador.android.ad.slotting;

import unnamed.Factory2;

public final class AdSlotFactoryProvider implements Factory2<AdSlotFactory> {
  /**
   * Each call returns a new AdSlotFactory, not a shared instance.
   */
  public static AdSlotFactory create() {
    return new AdSlotFactory();
  }
}
