/*
 * Dagger factory binding that returns the FeedbackProvider built by
 * FeedbackModule.INSTANCE.provideZendeskProvider from a job scheduler, Zendesk SDK, API service,
 * resource provider and remote config.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.peltador.android.feedback.FeedbackProvider;
import com.peltador.android.feedback.di.FeedbackModule;
import com.peltador.android.feedback.zendesk.ZendeskSdk;
import com.peltador.android.feedback.providers.ResourceProvider2;

public abstract class FeedbackProviderBinding implements Factory {
   /**
    * A null result from the module raises NullPointerException here and is never returned to the
    * caller.
    */
   public static FeedbackProvider provideFeedbackProvider(
      AppJobScheduler jobScheduler, ZendeskSdk zendeskSdk, ApiService apiService, ResourceProvider2 resourceProvider, RemoteConfig collectionStore
   ) {
      // The module's result passes through Preconditions.checkNotNullFromProvides. This method
      // only forwards its five arguments.
      return Preconditions.checkNotNullFromProvides(
            FeedbackModule.INSTANCE
            .provideZendeskProvider(jobScheduler, zendeskSdk, apiService, resourceProvider, collectionStore)
         );
   }
}
