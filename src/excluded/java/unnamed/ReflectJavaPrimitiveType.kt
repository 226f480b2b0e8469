/*
 * Wraps a Java primitive Class for reflection, mapping it to its primitive type by class name;
 * void maps to null, annotations are empty and it is never deprecated.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

internal class ReflectJavaPrimitiveType(private val reflectType: Class<*>) : ReflectJavaType(), JavaPrimitiveType {
  override val annotations: Collection<Any> = emptyList()

  override fun getReflectType(): Class<*> = reflectType

  override val type: PrimitiveType?
    get() =
      if (reflectType == Void.TYPE) null
      else JvmPrimitiveType.get(reflectType.name).primitiveType

  override val isDeprecated: Boolean = false
}
