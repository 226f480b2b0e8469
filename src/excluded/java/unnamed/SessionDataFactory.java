/*
 * Factory that builds a new SessionData from three providers on every get call. The first and
 * third providers are cast to StringProvider and SessionConfigProvider and read with provide,
 * while the second is read through get. A provider of the wrong type fails with ClassCastException
 * at call time, not at construction.
 */
package unnamed;

public final class SessionDataFactory implements ProviderFactory {
  public final ValueProvider stringProvider;
  public final ValueProvider headerProvider;
  public final ValueProvider configProvider;

  public SessionDataFactory(ValueProvider stringProvider,
      ValueProvider headerProvider, ValueProvider configProvider) {
    this.stringProvider = stringProvider;
    this.headerProvider = headerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    String value = ((StringProvider) stringProvider).provide();
    SessionHeader header = (SessionHeader) headerProvider.get();
    SessionConfig config = ((SessionConfigProvider) configProvider).provide();
    return new SessionData(value, header, config);
  }

  public static SessionDataFactory create(
      ValueProvider stringProvider,
      ValueProvider headerProvider, ValueProvider configProvider) {
    return new SessionDataFactory(stringProvider, headerProvider, configProvider);
  }
}
