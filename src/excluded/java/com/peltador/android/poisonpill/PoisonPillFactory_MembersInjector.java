package com.peltador.android.poisonpill;

import unnamed.xfd;

/**
 * Assigns the field directly, so it must be non-private and non-final.
 */
public abstract class PoisonPillFactory_MembersInjector implements xfd {
  public static void injectPoisonPill(PoisonPill.Factory instance, PoisonPill poisonPill) {
    instance.poisonPill = poisonPill;
  }
}
