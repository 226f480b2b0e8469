package unnamed;

/**
 * The app graph's factory of the HTTP client config, in Dagger's generated form.
 */
public final class HttpClientConfigFactory {
  private HttpClientConfigFactory() {
  }

  public static HttpClientConfig provide() {
    return new HttpClientConfig();
  }
}
