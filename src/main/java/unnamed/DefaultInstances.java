/*
 * Empty interface with a nested implementation that exposes one shared INSTANCE.
 */
package unnamed;

public interface DefaultInstances {

    final class Singleton implements DefaultInstances{
        public static final Singleton INSTANCE = new Singleton();
    }
}
