package unnamed;

/**
 * The app graph's factory of the notification store, in Dagger's generated form.
 */
public final class NotificationStoreFactory {
  private NotificationStoreFactory() {
  }

  public static NotificationStore provide(NotificationSource source) {
    return new NotificationStore(source);
  }
}
