/*
 * Factory whose get() returns a new FallbackProvider on each call; getInstance returns the shared
 * instance held in DefaultProviderHolder.
 */
package unnamed;

public final class DefaultProviderFactory implements InstanceFactory {

    public static DefaultProviderFactory getInstance() {
        return DefaultProviderHolder.instance;
    }

    @Override
    public final Object get() {
        return new FallbackProvider();
    }
}
