package unnamed;

import dagger.internal.Preconditions;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.model.PilotTypeProvider;

public abstract class PushModule implements PushModuleBindings {
   /**
    * The provisioned value goes through checkNotNullFromProvision and is then cast. A result of
    * any other type throws ClassCastException.
    */
   public static FcmTokenProviderFactory createPushComponent(
      PushMessagingModule pushMessagingModule,
      Application application,
      PilotTypeProvider pilotTypeProvider
   ) {
      return (FcmTokenProviderFactory) Preconditions.checkNotNullFromComponent(
         pushMessagingModule.createTokenStorage(application, pilotTypeProvider));
   }
}
