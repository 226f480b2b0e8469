/*
 * Describes a function that was read from serialized ProtoBuf metadata. It keeps the raw
 * ProtoBuf.Function together with the name resolver, type table and since-Kotlin table needed to
 * read it, and hands the remaining descriptor data to DeserializedCallableMemberDescriptor. doCopy
 * builds a fresh instance for a new owner, kind or name that shares the same proto and tables,
 * then carries over this descriptor's copy flags.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class DeserializedFunctionDescriptor(
  containingDeclaration: Configurable,
  original: kotlin.reflect.jvm.internal.impl.descriptors.g?,
  annotations: EntrySet,
  name: DescriptorName,
  kind: CallableMemberDescriptor.Kind,
  private val proto: ProtoBuf.Function,
  override val nameResolver: NameResolver,
  override val typeTable: TypeTable,
  val sinceKotlinInfoTable: SinceKotlinInfoTable,
  override val containerSource: ContainerSource?,
  source: SourceFileProvider? = null
) : DeserializedCallableMemberDescriptor(
    containingDeclaration,
    original,
    annotations,
    name,
    kind,
    source ?: SourceFileProvider.NO_SOURCE
  ), PropertyDescriptor {

  override fun doCopy(
    newOwner: Configurable,
    original: kotlin.reflect.jvm.internal.impl.descriptors.e?,
    kind: CallableMemberDescriptor.Kind,
    newName: DescriptorName?,
    annotations: EntrySet,
    source: SourceFileProvider
  ): FunctionDescriptor {
    // Smart-casts original to the constructor's parameter type; a null stays null, but a non-null
    // value of another type throws ClassCastException before anything is built.
    original as kotlin.reflect.jvm.internal.impl.descriptors.g?
    var descriptor: DeserializedFunctionDescriptor =
      DeserializedFunctionDescriptor(
        newOwner,
        original,
        annotations,
        newName ?: getName(),
        kind,
        getFunctionProto(),
        this.nameResolver,
        this.typeTable,
        this.sinceKotlinInfoTable,
        containerSource,
        source
      )
    // The flags are applied after construction, because the constructor takes no flags argument.
    descriptor.setCopyFlags(this.copyFlags())
    return descriptor
  }

  override fun getFunctionProto(): ProtoBuf.Function {
    return this.proto
  }
}
