/*
 * EntrySetHolder over an EntrySet that also keeps the PropertyDescriptorView given to it as its
 * dependency.
 */
package unnamed;

public final class DependencyHolder extends EntrySetHolder implements DependencyOwner {

    public final PropertyDescriptorView dependency;

    public DependencyHolder(EntrySet field, PropertyDescriptorView dependency) {
        super(field);
        this.dependency = dependency;
    }
}
