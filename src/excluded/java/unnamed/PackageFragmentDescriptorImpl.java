/*
 * Base descriptor for a package fragment: it takes the short name of its fqName, belongs to a
 * module, has no source and accepts visitors through apply.
 */
package unnamed;

public abstract class PackageFragmentDescriptorImpl extends NamedDeclarationBase implements PackageFragment {
    public final String debugText;
    public final Cache2 fqName;

    public PackageFragmentDescriptorImpl(ModuleDescriptor moduleDescriptorImpl, Cache2 cache2) {
        super(moduleDescriptorImpl, EntrySet.Companion.empty(), cache2.shortName(), SourceFileProvider.NO_SOURCE);
        moduleDescriptorImpl.getClass();
        cache2.getClass();
        this.fqName = cache2;
        // The text is built once here from both objects' toString, and toString returns it
        // unchanged.
        this.debugText = "package " + cache2 + " of " + moduleDescriptorImpl;
    }

    @Override
    public ModuleDescriptor getContainingDeclaration() {
        // The container is null-checked and cast to ModuleDescriptor; a container of any other
        // type throws ClassCastException.
        Configurable containing = super.getContainingDeclaration();
        containing.getClass();
        return (ModuleDescriptor) containing;
    }

    @Override
    public final Cache2 getFqName() {
        return this.fqName;
    }

    @Override
    public SourceFileProvider getSource() {
        SourceFileProvider sourceFileProvider = SourceFileProvider.NO_SOURCE;
        sourceFileProvider.getClass();
        return sourceFileProvider;
    }

    @Override
    public Object apply(Key3 key3, Object obj) {
        key3.getClass();
        // The visitor's visit is called with this fragment and the extra data, and its result is
        // returned.
        return key3.visit(this, obj);
    }

    @Override
    public String toString() {
        return this.debugText;
    }
}
