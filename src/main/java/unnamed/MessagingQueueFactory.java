package unnamed;

/**
 * The app graph's provider of the messaging module's queue (case 441), in Dagger's generated form.
 */
public final class MessagingQueueFactory {
  private MessagingQueueFactory() {
  }

  public static MessagingQueue provide(DataModule messagingModule) {
    return new MessagingQueue();
  }
}
