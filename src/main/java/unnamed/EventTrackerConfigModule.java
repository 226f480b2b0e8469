package unnamed;

/**
 * The app graph's provider of the event tracker config (case 82), in Dagger's generated form.
 */
public final class EventTrackerConfigModule {
  private EventTrackerConfigModule() {
  }

  public static EventTrackerConfig provide(SubauthClient subauthClient, TrackerEnvironment trackerEnvironment) {
    return new EventTrackerConfig(subauthClient, trackerEnvironment);
  }
}
