/*
 * Describes a constructor rebuilt from serialized metadata. It keeps the protobuf constructor
 * message, together with the name resolver, type table and version requirement table needed to
 * read it. It passes the owning class, original, annotations, extension flag, kind and source up
 * to DeserializedCallableMemberDescriptor. All four modifier queries answer false. createCopy
 * builds a new descriptor for another owner that reuses the same metadata objects.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * When no source is given, the superclass receives SourceFileProvider.NO_SOURCE instead of null.
 */
class DeserializedConstructorDescriptor(
    containingDeclaration: ClassDescriptor,
    original: kotlin.reflect.jvm.internal.impl.descriptors.c?,
    annotations: EntrySet,
    isExtension: Boolean,
    kind: CallableMemberDescriptor.Kind,
    override val proto: ProtoBuf.Constructor,
    override val nameResolver: NameResolver,
    override val typeTable: TypeTable,
    val versionRequirementTable: VersionRequirementTable,
    override val containerSource: DeserializedContainerSource?,
    source: SourceFileProvider? = null
) : DeserializedCallableMemberDescriptor(containingDeclaration, original, annotations, isExtension, kind, source ?: SourceFileProvider.NO_SOURCE), PropertyDescriptor {

    override fun isExpect(): Boolean {
        return false
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun isSuspend(): Boolean {
        return false
    }

    override fun createCopy(
        newOwner: Configurable,
        original: kotlin.reflect.jvm.internal.impl.descriptors.e?,
        kind: CallableMemberDescriptor.Kind,
        name: DescriptorName?,
        annotations: EntrySet,
        source: SourceFileProvider
    ): DeserializedConstructorDescriptor {
        // The casts throw ClassCastException if newOwner is not a ClassDescriptor or original is
        // of another descriptor type. The isExtension flag, proto, tables and container source
        // come unchanged from this instance.
        val copy = DeserializedConstructorDescriptor(
            newOwner as ClassDescriptor,
            original as kotlin.reflect.jvm.internal.impl.descriptors.c?,
            annotations,
            isExtension,
            kind,
            proto,
            nameResolver,
            typeTable,
            versionRequirementTable,
            containerSource,
            source
        )
        // The constructor call does not set the stable-parameter-names flag, so it is copied here.
        copy.setHasStableParameterNames(hasStableParameterNames())

        return copy
    }
}
