package unnamed;

/**
 * Dagger's factory of the activity graph's {@link ActivityStartupHelper}, a new one on each call.
 */
public final class ActivityStartupHelperModule {
  private ActivityStartupHelperModule() {
  }

  public static ActivityStartupHelper provide() {
    return new ActivityStartupHelper();
  }
}
