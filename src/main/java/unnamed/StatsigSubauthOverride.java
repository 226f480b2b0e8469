package unnamed;

/**
 * The app graph's provider of the Statsig local override tied to the sign-in client (case 57), in Dagger's generated form.
 */
public final class StatsigSubauthOverride {
  private StatsigSubauthOverride() {
  }

  public static StatsigSubauthLocalOverride provideStatsigSubauthLocalOverride(android.app.Application application,
      kotlinx.coroutines.CoroutineScope scope, SubauthClient subauthClient) {
    return new StatsigSubauthLocalOverride(application, scope, subauthClient);
  }
}
