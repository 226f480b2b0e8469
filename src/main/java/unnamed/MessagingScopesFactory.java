package unnamed;

/**
 * The app graph's provider of the messaging scopes (case 489), in Dagger's generated form.
 */
public final class MessagingScopesFactory {
  private MessagingScopesFactory() {
  }

  public static MessagingScopes provide(DataModule messagingModule, Object omaScopes) {
    return new MessagingScopes(messagingModule, omaScopes);
  }
}
