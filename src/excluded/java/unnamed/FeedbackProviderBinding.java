package unnamed;

import dagger.internal.Factory;
import com.peltador.android.feedback.FeedbackProvider;
import com.peltador.android.feedback.di.FeedbackModule;
import com.peltador.android.feedback.zendesk.ZendeskSdk;

public abstract class FeedbackProviderBinding implements Factory {
   public static FeedbackProvider provideFeedbackProvider(
      EventTracker2 eventTracker, ZendeskSdk zendeskSdk, ApiService apiService, ResourceProvider2 resourceProvider, RemoteConfig collectionStore
   ) {
      // The module's result passes through Casts.checkProvidesReturn before the cast. This method
      // only forwards its five arguments.
      return (FeedbackProvider) Casts.checkProvidesReturn(
            FeedbackModule.INSTANCE
            .provideZendeskProvider(eventTracker, zendeskSdk, apiService, resourceProvider, collectionStore)
         );
   }
}
