/*
 * Answers two push questions: whether a channel's tag is among PushClientManager's subscribed
 * tags, and whether notifications are enabled for the app. The second is checked through
 * NotificationManagerCompat built from the application.
 */
package unnamed;

import android.app.Application;
import androidx.core.app.NotificationManagerCompat;

import com.peltador.android.api.config.model.Channel;
import com.peltador.android.push.PushClientManager;

public final class PushSubscriptionHelper {
  public final PushClientManager pushClientManager;

  public final NotificationManagerCompat pushPermissionChecker;

  public PushSubscriptionHelper(PushClientManager pushClientManager, Application application) {
    this.pushClientManager = pushClientManager;
    this.pushPermissionChecker = NotificationManagerCompat.from(application);
  }

  public final boolean isChannelSubscribed(Channel channel) {
    // A null channel counts as not subscribed instead of throwing.
    if (channel == null) {
      return false;
    }
    // subscribedTags() is queried on every call, so the answer follows the current subscriptions.
    return this.pushClientManager.subscribedTags().contains(channel.getTag());
  }

  public final boolean isEnabled() {
    return this.pushPermissionChecker.areNotificationsEnabled();
  }
}
