/*
 * Dagger members-injection helper that sets the poisonPill field of PoisonPill.Factory to the
 * given instance.
 */
package com.peltador.android.poisonpill;

import dagger.MembersInjector;

public abstract class PoisonPillFactory_MembersInjector implements MembersInjector {
  public static void injectPoisonPill(PoisonPill.Factory instance, PoisonPill poisonPill) {
    instance.poisonPill = poisonPill;
  }
}
