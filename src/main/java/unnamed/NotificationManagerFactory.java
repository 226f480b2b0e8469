/*
 * Supplies the system NotificationManager to the dependency graph: get() takes the current Context
 * from the provider and hands it to the static provide, which the graph may also call directly.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the system notification service (PushMessagingModule4.provideNotificationManager's
 * lookup, from the context the graph passes).
 */
public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  public NotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provide(contextProvider.get());
  }

  public static NotificationManagerFactory create(Provider<Context> contextProvider) {
    return new NotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provide(Context context) {
    // checkNotNullFromProvides throws instead of returning null when the context yields no
    // notification service.
    return Preconditions.checkNotNullFromProvides((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
  }
}
