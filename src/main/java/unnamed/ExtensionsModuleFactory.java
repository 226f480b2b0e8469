package unnamed;

/**
 * The app graph's provider of the extensions module's binding (case 483), in Dagger's generated form.
 */
public final class ExtensionsModuleFactory {
  private ExtensionsModuleFactory() {
  }

  public static ExtensionsBinding provide(ExtensionsModule module) {
    return new ExtensionsBinding();
  }
}
