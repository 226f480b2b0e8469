/*
 * Injection provider that ignores its module argument and returns a fresh f0s from each get()
 * call.
 */
package unnamed;

public final class FactoryProvider2 implements day {
    public FactoryProvider2(final s7t module) {
    }

    public static FactoryProvider2 create(final s7t module) {
        return new FactoryProvider2(module);
    }

    public static final f0s newBuilder() {
        return new f0s();
    }

    @Override
    public final Object get() {
        return newBuilder();
    }
}
