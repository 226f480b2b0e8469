/*
 * Assembles a OneTapLifecycleObserver from nine collaborators through
 * ActivityBindingModule.provideOneTapLifecycleObserver. Among them are ECommDAO, ECommManager, the
 * LireApiClient, UserData, the Activity and a OneTapCallback.
 */
package com.peltador.android.dimodules;

import android.app.Activity;

import com.peltador.android.subauth.ECommDAO;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.subauth.onetap.OneTapLifecycleObserver;

import dagger.internal.Factory;
import unnamed.UserData;
import dagger.internal.Preconditions;

public final class OneTapLifecycleObserverFactory implements Factory<OneTapLifecycleObserver> {
   /**
    * The NetworkStatus here is com.peltador.android.subauth.util.NetworkStatus, not the utils one
    * that SectionFrontRefresherFactory takes. manager1 is a PerVersionManager, the type
    * OneTapFactory provides.
    */
   public static OneTapLifecycleObserver provide(ECommDAO ecommDAO, com.peltador.android.subauth.util.NetworkStatus networkStatus, ECommManager manager, com.peltador.android.subauth.LireApiClient client, com.peltador.android.subauth.onetap.PerVersionManager manager1, com.peltador.android.subauth.data.models.ECommStoreOverrideSpec spec, UserData userData, Activity activity, com.peltador.android.subauth.onetap.OneTapCallback oneTapCallback) {
      // Arguments go across in their declared order. manager is an ECommManager and manager1 a
      // PerVersionManager, so keep each in its own slot if the module signature changes. spec is
      // the ECommStoreOverrideSpec type that SubauthDataFactory builds.
      return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideOneTapLifecycleObserver(ecommDAO, networkStatus, manager, client, manager1, spec, userData, activity, oneTapCallback));
   }
}
