/*
 * Sealed descriptor data that shares a name resolver, a type table and an optional source
 * provider. One form wraps a member scope it is given. The other derives its fields from a
 * ProtoBuf.Class at construction and can link to an outer class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

public sealed class DeserializedDescriptor(
   val nameResolver: NameResolver,
   val typeTable: TypeTable,
   val sourceElement: SourceFileProvider?) {
   abstract val memberScope: Cache2

   override fun toString(): String = "${javaClass.getSimpleName()}: $memberScope"

   public class ScopeDescriptor(
      override val memberScope: Cache2,
      nameResolver: NameResolver,
      typeTable: TypeTable,
      sourceElement: SourceFileProvider?) :
      DeserializedDescriptor(nameResolver, typeTable, sourceElement)

   public class ClassDescriptorData(
      public val classProto: ProtoBuf.Class,
      nameResolver: NameResolver,
      typeTable: TypeTable,
      sourceElement: SourceFileProvider?,
      public val outerClass: ClassDescriptorData?) : DeserializedDescriptor(nameResolver, typeTable, sourceElement) {
      public val typeDeserializer: KType = TypeDeserializerFactory.a(nameResolver, classProto.I0())

      /**
       * A null result falls back to the CLASS kind.
       */
      public val kind: ProtoBuf.Class.Kind =
         Preferences.configId.d(classProto.H0()) ?: ProtoBuf.Class.Kind.CLASS
      /**
       * Unlike kind, a null flag here throws at construction because of !!.
       */
      public val isInner: Boolean = Preferences.installed.d(classProto.H0())!!
      public val isData: Boolean = Preferences.featureEnabled.d(classProto.H0())!!

      /**
       * The scope is not cached: each read calls typeDeserializer.a() again.
       */
      override val memberScope: Cache2
         get() = typeDeserializer.a()
   }
}
