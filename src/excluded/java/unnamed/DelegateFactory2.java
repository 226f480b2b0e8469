/*
 * Adapts a DependencySource to DependencyFactory: each get call forwards to provide without
 * caching, and create is a static shorthand for the constructor.
 */
package unnamed;

public final class DelegateFactory2 implements DependencyFactory {

    public final DependencySource dependency;

    public DelegateFactory2(DependencySource dependency) {
        this.dependency = dependency;
    }

    public static DelegateFactory2 create(DependencySource dependency) {
        return new DelegateFactory2(dependency);
    }


    @Override
    public final Object get() {
        return this.dependency.provide();
    }
}
