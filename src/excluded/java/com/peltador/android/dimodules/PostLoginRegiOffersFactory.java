/*
 * Builds the PostLoginRegiController for the Dagger graph. The static create method passes its six
 * collaborators unchanged to ApplicationModule's provider and returns the result.
 */
package com.peltador.android.dimodules;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.lire.LoginIntentFactory;
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiController;
import com.peltador.android.entitlements.EntitlementsState;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.utils.NetworkStatus;

import dagger.internal.Factory;
import unnamed.SchedulerProvider;
import dagger.internal.Preconditions;

public final class PostLoginRegiOffersFactory implements Factory<PostLoginRegiController> {
  public static PostLoginRegiController create(ECommManager eCommManager, NetworkStatus networkStatus, LoginIntentFactory loginIntentFactory, SchedulerProvider schedulerProvider, AbraManager abraManager, EntitlementsState entitlementsState) {
    // checkNotNull turns a null from the provider into an immediate NullPointerException here, so
    // dependents never receive a null controller.
    return Preconditions.checkNotNull(ApplicationModule.Companion.providePostLoginRegiOffers(eCommManager, networkStatus, loginIntentFactory, schedulerProvider, abraManager, entitlementsState));
  }
}
