/*
 * An injection target whose constructor accepts an app injector and stores nothing.
 */
package unnamed;

public final class InjectorHolder implements InjectionTarget {
    public InjectorHolder(AppInjector injector) {
    }
}
