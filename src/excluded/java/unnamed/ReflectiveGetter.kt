package unnamed

import kotlin.jvm.internal.PropertyReference0
import kotlin.reflect.jvm.internal.w

/**
 * Passes [name], [container] and [reference] to [ReflectionFactoryImpl.createProperty0] when invoked.
 */
open class ReflectiveGetter(
  val name: String,
  private val container: w,
  private val reference: PropertyReference0
) : () -> Any? {
  /**
   * Each call runs createProperty0 again; nothing is cached here.
   */
  override fun invoke(): Any? = ReflectionFactoryImpl.createProperty0(name, container, reference)
}
