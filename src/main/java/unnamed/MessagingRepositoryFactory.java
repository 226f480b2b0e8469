package unnamed;

/**
 * The app graph's provider of the messaging repository (case 442), in Dagger's generated form.
 */
public final class MessagingRepositoryFactory {
  private MessagingRepositoryFactory() {
  }

  public static MessagingRepository provide(DataModule messagingModule, MessagingStore store) {
    return new MessagingRepository(store);
  }
}
