/*
 * Exposes a GatewayPresenter as ECommObservers through PaywallBindings2.bindSubauthUtil.
 */
package com.peltador.android.dimodules;

import com.peltador.android.paywall.GatewayPresenter;
import com.peltador.android.subauth.util.ECommObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubauthUtilFactory implements Factory<ECommObservers> {
   public static ECommObservers provide(GatewayPresenter gatewayPresenter) {
      // Like PaywallConfigFactory, it maps one implementation to the type callers ask for, and a
      // null result throws.
      return Preconditions.checkNotNull(PaywallBindings2.INSTANCE.bindSubauthUtil(gatewayPresenter));
   }
}
