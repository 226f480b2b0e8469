/*
 * Builds a new ServiceHandle on each get call from the current values of three providers, read in
 * order: context, int, then string.
 */
package unnamed;

public final class TripleProviderFactory implements InstanceFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 intProvider;
    public final SessionStore2 stringProvider;

    public TripleProviderFactory(SessionStore2 contextProvider,
                                        SessionStore2 intProvider,
                                        SessionStore2 stringProvider) {
        this.contextProvider = contextProvider;
        this.intProvider = intProvider;
        this.stringProvider = stringProvider;
    }

    public static TripleProviderFactory create(SessionStore2 contextProvider,
                                                      SessionStore2 intProvider,
                                                      SessionStore2 stringProvider) {
        return new TripleProviderFactory(contextProvider, intProvider, stringProvider);
    }

    @Override
    public final Object get() {
        ServiceContext value1 = (ServiceContext) contextProvider.get();
        // The Integer is unboxed, so a null from intProvider throws NullPointerException before
        // the handle is built; each cast throws ClassCastException on a value of another type.
        int value2 = (Integer) intProvider.get();
        String value3 = (String) stringProvider.get();
        return new ServiceHandle(value1, value2, value3);
    }
}
