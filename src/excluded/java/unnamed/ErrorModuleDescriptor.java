/*
 * Singleton module descriptor that stands in for an error module. It has the special name taken
 * from the error-module debug text, empty annotations, empty dependency and package lists, and a
 * member scope read from a holder. Every lookup answers with nothing: no contributed descriptors,
 * no capability value, no containing declaration and no visitor result. It also reports no module
 * as the same module, itself included. Its original is itself, and refine throws, so callers must
 * not refine it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class ErrorModuleDescriptor implements ModuleDescriptor {
    public static final List emptyDependencies;
    public static final List emptyPackages;
    public static final ErrorModuleDescriptor instance;
    public static final Set emptyModuleSet;
    /**
     * getMemberScope reads the value from this holder and casts it to MemberScope2, so the
     * initialiser must produce that type.
     */
    public static final ValueHolder2 lazyMemberScope = kotlin.b.b(ErrorModuleLazyInit.INSTANCE);
    public static final Name moduleName;

    public static ModuleDefaults getDefaults() {
        return defaultInstance();
    }

    public static final ModuleDefaults defaultInstance() {
        return ModuleDefaults.Companion.getInstance();
    }

    static {
        ErrorModuleDescriptor errorModuleDescriptor = new ErrorModuleDescriptor();
        instance = errorModuleDescriptor;
        Name specialName = Name.special(ErrorEntity.ERROR_MODULE.getDebugText());
        moduleName = specialName;
        emptyPackages = CollectionsKt.emptyList();
        emptyDependencies = CollectionsKt.emptyList();
        emptyModuleSet = Sets.emptySet();
    }

    @Override
    public EntrySet getAnnotations() {
        return EntrySet.Companion.getEMPTY();
    }

    @Override
    public MemberScope2 getMemberScope() {
        return (MemberScope2) lazyMemberScope.getValue();
    }

    public Name getModuleName() {
        return moduleName;
    }

    @Override
    public Object transform(Key3 capability) {
        return null;
    }

    @Override
    public Collection getContributedDescriptors(Cache2 packageFqName, Function1 nameFilter) {
        return (Collection) CollectionsKt.emptyList();
    }

    /**
     * This returns false even for this same instance, so identity checks must use == rather than
     * this method.
     */
    @Override
    public boolean isSameModule(ModuleDescriptor other) {
        return false;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return null;
    }

    @Override
    public Object accept(DeclarationDescriptorVisitor visitor, Object obj) {
        return null;
    }

    @Override
    public DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public ModuleDescriptorImpl refine(Cache2 packageName) {
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public List getSupertypes() {
        return emptyDependencies;
    }

    @Override
    public Name getName() {
        return getModuleName();
    }
}
