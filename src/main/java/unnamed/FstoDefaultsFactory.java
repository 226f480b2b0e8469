package unnamed;

/**
 * The app graph's provider of the free-trial offer defaults (case 490), in Dagger's generated form.
 */
public final class FstoDefaultsFactory {
  private FstoDefaultsFactory() {
  }

  public static FstoDefaults provide() {
    return new FstoDefaults();
  }
}
