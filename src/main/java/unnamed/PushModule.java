/*
 * Supplies the push token provider by asking PushMessagingModule to create token storage for the
 * application and push environment.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.model.PushEnvironment;

public abstract class PushModule implements PushModuleBindings {
   /**
    * The provisioned value goes through checkNotNullFromProvision.
    */
   public static FcmTokenProviderFactory createPushComponent(
      PushMessagingModule pushMessagingModule,
      Application application,
      PushEnvironment pilotTypeProvider
   ) {
      // checkNotNullFromComponent throws NullPointerException if createTokenStorage returns null.
      return Preconditions.checkNotNullFromComponent(
         pushMessagingModule.createTokenStorage(application, pilotTypeProvider));
   }
}
