/*
 * Exposes a SectionFrontRefresher as a Listener through PaywallBindings2.bindImplToInterface.
 */
package com.peltador.android.dimodules;

import dagger.internal.Factory;
import unnamed.Listener;
import unnamed.SectionFrontRefresher;
import dagger.internal.Preconditions;

public final class PaywallConfigFactory implements Factory<Listener> {
   public static Listener provide(SectionFrontRefresher sectionFrontRefresher) {
      // The refresher goes in and a Listener comes out, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(PaywallBindings2.INSTANCE.bindImplToInterface(sectionFrontRefresher));
   }
}
