package unnamed;

/**
 * The app graph's provider of the meter service's base URL (case 275), which the meter Retrofit of case 274 is made at, in Dagger's generated form.
 */
public final class MeterBaseUrlFactory {
  private MeterBaseUrlFactory() {
  }

  public static String provide() {
    return "https://meter-svc.publisher.example/";
  }
}
