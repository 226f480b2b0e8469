/*
 * Dagger provider helper that asks the module for a PushSubscriptionAPI built from the Retrofit
 * builder and config. It passes the result through NullChecks2.checkProvidesReturn before casting
 * it.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.internal.pushmessaging.model.PushMessagingConfig;
import com.peltador.android.internal.pushmessaging.subscription.PushSubscriptionAPI;

import retrofit2.Retrofit;

public abstract class PushSubscriptionModule implements Factory {
   public static PushSubscriptionAPI providePushSubscriptionApi(PushMessagingModule3 module, Retrofit.Builder builder, PushMessagingConfig config) {
      return (PushSubscriptionAPI)NullChecks2.checkProvidesReturn(module.providePushSubscriptionApi(builder, config));
   }
}
