/*
 * Provider that builds a new SessionBridge on every get from three SessionStore2 sources, with no
 * caching.
 */
package unnamed;

public final class SessionBridgeFactory implements ValueProvider
{
    public final SessionStore2 nameProvider;
    public final SessionStore2 firstProvider;
    public final SessionStore2 secondProvider;
    
    public SessionBridgeFactory(final SessionStore2 nameProvider, final SessionStore2 firstProvider, final SessionStore2 secondProvider) {
        this.nameProvider = nameProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    
    /**
     * Static form of the constructor that keeps the same argument order.
     */
    public static SessionBridgeFactory create(final SessionStore2 sessionStore2, final SessionStore2 sessionStore3, final SessionStore2 sessionStore4) {
        return new SessionBridgeFactory(sessionStore2, sessionStore3, sessionStore4);
    }
    
    @Override
    public final Object get() {
        // nameProvider must be a Config4, secondProvider a SessionParamsProvider, and
        // firstProvider's value a SessionSettings. Anything else raises ClassCastException.
        return new SessionBridge(((Config4)this.nameProvider).get(), (SessionSettings)this.firstProvider.get(), ((SessionParamsProvider)this.secondProvider).get());
    }
}
