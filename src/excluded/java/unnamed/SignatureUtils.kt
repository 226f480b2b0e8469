/*
 * Builds JVM-style method descriptor strings from reflection descriptors. methodSignature writes
 * an optional name, then in parentheses the type from e0() when present followed by each parameter
 * type, then the return type or V, with each type appended as the text of its mapToJvmType result.
 * buildSignature hands such a string and the owning class to StringResolver. isRemoveAtIndex uses
 * the same mapping to compare a remove function's parameter with the parameter of the function it
 * overrides.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.a
import kotlin.reflect.jvm.internal.impl.descriptors.c
import kotlin.reflect.jvm.internal.impl.descriptors.e
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.load.java.b
import kotlin.reflect.jvm.internal.impl.load.java.d
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

object SignatureUtils {
    @JvmStatic
    fun methodSignature(
        function: e,
        includeReturnType: Boolean = true,
        includeName: Boolean = true
    ): String {
        val sb = StringBuilder()
        if (includeName) {
            // Instances of c are always named "<init>"; all others use their own name.
            sb.append(if (function is c) "<init>" else function.getName().b())
        }
        sb.append("(")
        function.e0()?.let {
            appendType(sb, it.getType())
        }
        for (parameter in function.k()) {
            appendType(sb, parameter.getType())
        }
        sb.append(")")
        if (includeReturnType) {
            if (TypeMapping.returnsVoid(function)) sb.append("V") else appendType(sb, function.getReturnType())
        }
        return sb.toString()
    }

    @JvmStatic
    fun buildSignature(function: a): String? {
        val stringResolver = SignatureBuilder
        // Returns null for local functions, for containers that are not a ClassDescriptor, for
        // class names whose k() is true, and when a() is not a g.
        if (DescriptorChecks.isLocal(function)) return null
        val classDescriptor = (function.b_5() as? ClassDescriptor) ?: return null
        if (classDescriptor.getName().k()) return null
        val functionDescriptor = (function.a() as? g) ?: return null
        val signatureString = methodSignature(functionDescriptor)
        val key = StringResolver.resolveString(stringResolver, classDescriptor, signatureString)
        return key
    }

    // True for a remove(int) that overrides a collection's remove(Object).
    @JvmStatic
    fun isRemoveAtIndex(function: a): Boolean {
        if (function !is e) return false
        if (function.getName().b() != "remove") return false
        if (function.k().size != 1) return false
        if (d.n(function)) return false
        val param = function.a_5().k().first().getType()
        val t = mapToJvmType(param)
        // Requires the parameter to map to the JVM primitive int; any other mapping returns false.
        if ((t as? JvmTypeInfo.Primitive)?.getPrimitiveType() != JvmPrimitiveType.INT) return false
        val overridden = b.l(function) ?: return false
        val overriddenParam = overridden.a_5().k().first().getType()
        val u = mapToJvmType(overriddenParam)
        val owner = overridden.b_5()
        // Returns true only when the overridden function's owner is the collection class named by
        // BuiltinNames and its parameter maps to java/lang/Object.
        if (DescriptorUtilsKt.o(owner) == BuiltinNames.collectionName.unsafeName() && u is JvmTypeInfo.ObjectType && u.getInternalName() == "java/lang/Object") return true
        return false
    }

    @JvmStatic
    fun getJvmClassName(classDescriptor: ClassDescriptor): String {
        // A mapped Java class id takes priority; otherwise the internal name is computed from the
        // descriptor.
        ClassMapper.mapToJavaClassId(DescriptorUtilsKt.n(classDescriptor).i())?.let { return JvmNames.internalNameOf(it) }
        return TypeMapping.computeInternalName(classDescriptor)
    }

    @JvmStatic
    fun appendType(sb: StringBuilder, type: ClassDeclaration) {
        val jvmType = mapToJvmType(type)
        sb.append(jvmType)
    }

    @JvmStatic
    fun mapToJvmType(type: ClassDeclaration): JvmTypeInfo {
        return TypeMapping.mapType(type, TypeFactory, MappingMode.defaultMode, MappingConfiguration, null)
    }
}
