/*
 * Builds a new AdSlotFactory on each call, reaching its package-private constructor from the same
 * package.
 */
package com.peltador.android.ad.slotting;

import dagger.internal.Factory;

public final class AdSlotFactoryProvider implements Factory<AdSlotFactory> {
  public static AdSlotFactory create() {
    return new AdSlotFactory();
  }
}
