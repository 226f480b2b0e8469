/*
 * Singleton factory, reached through InstanceHolder, whose create returns a new Instance on every
 * call.
 */
package unnamed;

public final class StaticFactory implements Factory {
    public static StaticFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object create() {
        return new Instance();
    }
}
