/*
 * A base visitor in which each concrete visit method hands the descriptor to one of three funnels.
 * Getter, setter and constructor descriptors go to the abstract visitFunctionDescriptor. Value
 * parameters go to visitTypeAlias, and every other kind goes to visitDefault, which returns null.
 * A subclass must implement visitFunctionDescriptor and overrides only the kinds it handles
 * itself.
 */
package unnamed;

public abstract class AbstractDescriptorVisitor implements Key3 {
    @Override
    public Object visitGetterDescriptor(GetterDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public Object visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitConstructorDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.c descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public Object visitModuleDescriptor(ModuleDescriptor descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, Object data) {
        // Value parameters pass through visitTypeAlias rather than straight to visitDefault, so a
        // subclass that overrides visitTypeAlias changes value-parameter handling too.
        return visitTypeAlias(descriptor, data);
    }

    @Override
    public Object visitPackageViewDescriptor(PackageViewDescriptor descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitSetterDescriptor(SetterDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, data);
    }

    @Override
    public Object visitClassDescriptor(ClassDescriptor descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitScriptDescriptor(ScriptDescriptor descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public Object visitDeclarationContainer(DeclarationContainer descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    @Override
    public abstract Object visitFunctionDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data);

    @Override
    public Object visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, Object data) {
        return visitDefault(descriptor, data);
    }

    // Fallback for every descriptor kind without its own handling.
    public Object visitDefault(Configurable descriptor, Object data) {
        // Because of this null, any kind a subclass does not override returns null from its visit
        // call.
        return null;
    }

    public Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data) {
        return visitDefault(descriptor, data);
    }
}
