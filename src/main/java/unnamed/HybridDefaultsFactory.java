package unnamed;

/**
 * The app graph's provider of the hybrid defaults (case 426), in Dagger's generated form.
 */
public final class HybridDefaultsFactory {
  private HybridDefaultsFactory() {
  }

  public static HybridDefaults provide() {
    return new HybridDefaults();
  }
}
