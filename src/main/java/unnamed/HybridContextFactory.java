package unnamed;

/**
 * The app graph's provider of the hybrid context (case 419), in Dagger's generated form.
 */
public final class HybridContextFactory {
  private HybridContextFactory() {
  }

  public static HybridContext provide(android.app.Application application) {
    return new HybridContext(application);
  }
}
