package unnamed;

/**
 * Dagger's factory of the activity graph's {@link HybridWebViewConfigurer}, a new one on each call.
 */
public final class HybridWebViewConfigurerModule {
  private HybridWebViewConfigurerModule() {
  }

  public static HybridWebViewConfigurer provide() {
    return new HybridWebViewConfigurer();
  }
}
