/*
 * Provider that builds a set from a session store and returns it wrapped in a new UnmodifiableSet
 * on each get.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetProvider
    implements SetProvider
{

    public final SessionStore2 provider;

    public ImmutableSetProvider(SessionStore2 sessionstore2)
    {
        provider = sessionstore2;
    }

    public static ImmutableSetProvider of(SessionStore2 sessionstore2)
    {
        return new ImmutableSetProvider(sessionstore2);
    }

    @Override
    public final Object get()
    {
        // Throws ClassCastException unless the store is a SetBuilder.
        Set set = (Set)((SetBuilder)provider).get();
        return new UnmodifiableSet(set);
    }

}
