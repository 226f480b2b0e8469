/*
 * Describes a provider by its title and enabled flag, and exposes a shared singleton constant.
 */
package unnamed;

public interface ProviderDescriptor {
    CharSequence getTitle();
    Boolean isEnabled();

    Singleton INSTANCE = Singleton.INSTANCE;

    final class Singleton {
        public static final Singleton INSTANCE = new Singleton();
    }
}
