package unnamed;

import com.peltador.android.feedback.FeedbackMetadataSource;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;

/**
 * The app graph's factory of the feedback report's fields (feedbackFieldsProvider()), in Dagger's
 * generated form; unscoped, so each call builds new fields.
 */
public final class FeedbackFieldsFactory {
  private FeedbackFieldsFactory() {
  }

  public static FeedbackFieldsProvider create(FeedbackDeviceInfo deviceInfo, AppPreferences appPreferences,
      DispatcherProvider dispatchers, FeedbackSettings feedbackSettings, FeedbackAttachments attachments,
      FeedbackMetadataSource metadata, NetworkStatus networkStatus, SessionIdProvider session,
      FeedbackUserInfo userInfo) {
    return new FeedbackFields(deviceInfo, appPreferences, dispatchers, feedbackSettings, attachments, metadata,
        networkStatus, session, userInfo);
  }
}
