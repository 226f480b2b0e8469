/*
 * Factory that wraps the set produced by the session store in a new SetWrapper on each get.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory3 implements InstanceFactory {
    public final SessionStore2 sessionStore;

    public SetProviderFactory3(SessionStore2 sessionStore) {
        this.sessionStore = sessionStore;
    }

    public static SetProviderFactory3 create(SessionStore2 sessionStore) {
        return new SetProviderFactory3(sessionStore);
    }

    @Override
    public final Object get() {
        // The store must be a SetFactory at runtime, or this cast throws ClassCastException.
        Set set = (Set) ((SetFactory) this.sessionStore).get();
        return new SetWrapper(set);
    }
}
