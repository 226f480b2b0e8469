/*
 * Provider that returns the same stored object on every get(). ofNonNull rejects null through
 * Dagger's Preconditions.checkNotNull, while EMPTY holds null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class InstanceFactory implements ValueProvider {
    public static final InstanceFactory EMPTY = new InstanceFactory(null);
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static ValueProvider ofNonNull(Object object) {
        return new InstanceFactory(Preconditions.checkNotNull(object, "instance cannot be null"));
    }

    @Override
    public Object get() {
        return instance;
    }
}
