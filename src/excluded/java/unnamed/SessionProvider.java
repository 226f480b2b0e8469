/*
 * ValueProvider that resolves a session each time get is called: it reads the current key from
 * keySource and passes it to store.getSession, so the result follows the key at call time rather
 * than at construction.
 */
package unnamed;

public final class SessionProvider implements ValueProvider {
    public final ComponentState store;
    public final SessionStore2 keySource;

    public SessionProvider(ComponentState store, SessionStore2 keySource) {
        this.store = store;
        this.keySource = keySource;
    }

    public static SessionProvider create(ComponentState store, SessionStore2 keySource) {
        return new SessionProvider(store, keySource);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if keySource yields something other than a String.
        String key = (String) keySource.get();
        return store.getSession(key);
    }
}
