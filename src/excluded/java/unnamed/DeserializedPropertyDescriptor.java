/*
 * Property descriptor whose data comes from a ProtoBuf$Property message, together with the
 * NameResolver, TypeTable, VersionRequirementTable and ContainerSource used to read it. The
 * overridden accessors return those stored objects. M0 builds a new descriptor that reuses them,
 * and isExternal is decoded from the proto's flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class DeserializedPropertyDescriptor extends PropertyDescriptorBase implements DeserializedMember {
    public final ProtoBuf$Property proto;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final ContainerSource containerSource;
    public final VersionRequirementTable versionRequirementTable;

    public DeserializedPropertyDescriptor(Configurable configurable, PropertyDescriptorView propertyDescriptorView, EntrySet entrySet, Modality modality, Visibility visibility, boolean isVar, DescriptorName descriptorName, CallableMemberDescriptor.Kind kind, boolean isLateInit, boolean isConst, boolean isExternal, boolean isDelegated, boolean isExpect, ProtoBuf$Property protoBuf$Property, NameResolver nameResolver, TypeTable typeTable, VersionRequirementTable versionRequirementTable, ContainerSource containerSource) {
        // The super call receives SourceFileProvider.NO_SOURCE and a literal false whatever the
        // caller passes.
        super(configurable, propertyDescriptorView, entrySet, modality, visibility, isVar, descriptorName, kind, SourceFileProvider.NO_SOURCE, isLateInit, isConst, isExpect, false, isExternal, isDelegated);
        // Each getClass call throws NullPointerException on a null argument.
        // propertyDescriptorView and containerSource are not checked, so either may be null.
        configurable.getClass();
        entrySet.getClass();
        modality.getClass();
        visibility.getClass();
        descriptorName.getClass();
        kind.getClass();
        protoBuf$Property.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        versionRequirementTable.getClass();
        this.proto = protoBuf$Property;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public TypeTable A() {
        return this.typeTable;
    }

    /**
     * Creates a copy that takes the given container, modality, visibility, view, kind and name.
     * Annotations, the remaining flags, the proto, name resolver, type table, version requirement
     * table and container source all come from this descriptor.
     */
    @Override
    public PropertyDescriptorBase M0(Configurable configurable, Modality modality, Visibility visibility, PropertyDescriptorView propertyDescriptorView, CallableMemberDescriptor.Kind kind, DescriptorName descriptorName, SourceFileProvider sourceFileProvider) {
        configurable.getClass();
        modality.getClass();
        visibility.getClass();
        kind.getClass();
        descriptorName.getClass();
        sourceFileProvider.getClass();
        return new DeserializedPropertyDescriptor(configurable, propertyDescriptorView, getAnnotations(), modality, visibility, C(), descriptorName, kind, B0(), isConst(), isExternal(), X(), p0(), K(), a0(), A(), getVersionRequirementTable(), b0());
    }

    @Override
    public NameResolver a0() {
        return this.nameResolver;
    }

    @Override
    public ContainerSource b0() {
        return this.containerSource;
    }

    @Override
    public ProtoBuf$Property K() {
        return this.proto;
    }

    public VersionRequirementTable getVersionRequirementTable() {
        return this.versionRequirementTable;
    }

    /**
     * Reads the answer each time from the value K0() returns on the proto, through
     * PropertyFlags.IS_EXTERNAL, and not from the isExternal constructor argument. The getClass
     * call throws NullPointerException if the lookup yields null.
     */
    @Override
    public boolean isExternal() {
        Boolean bool = PropertyFlags.IS_EXTERNAL.get(K().K0());
        bool.getClass();
        return bool;
    }
}
