package unnamed;

/**
 * The app graph's provider of the hybrid assets (case 428), in Dagger's generated form.
 */
public final class HybridAssetsFactory {
  private HybridAssetsFactory() {
  }

  public static HybridAssets provide() {
    return new HybridAssets();
  }
}
