package unnamed;

import com.peltador.android.feedback.FeedbackProvider;
import com.peltador.android.feedback.zendesk.ZendeskFeedbackProvider;
import com.peltador.android.feedback.zendesk.ZendeskSdk;

/**
 * The app graph's factory of the feedback provider (feedbackProvider()), in Dagger's generated
 * form; unscoped, so each call builds a new provider.
 */
public final class FeedbackProviderFactory {
  private FeedbackProviderFactory() {
  }

  public static FeedbackProvider create(FeedbackConfig config, ZendeskSdk sdk, FeedbackFieldsProvider fields,
      FeedbackAttachments attachments, DispatcherProvider dispatchers) {
    return new ZendeskFeedbackProvider(config, sdk, fields, attachments, dispatchers);
  }
}
