package unnamed;

/**
 * The app graph's provider of the environment tag (case 92), in Dagger's generated form: prd in the primary environment, else stg, as the Datadog logger tags its logs.
 */
public final class EnvironmentModule {
  private EnvironmentModule() {
  }

  public static String provide(boolean isPrimaryEnvironment) {
    return isPrimaryEnvironment ? "prd" : "stg";
  }
}
