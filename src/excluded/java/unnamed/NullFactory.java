/*
 * Provider that ignores its module and always returns null from get().
 */
package unnamed;

public final class NullFactory implements day {
    public NullFactory(final q7u module) {
    }

    public static NullFactory create(final q7u module) {
        return new NullFactory(module);
    }

    @Override
    public final Object get() {
        return null;
    }
}
