/*
 * Function object that takes an Int and a TypeArgument and forwards both to ReflectionCalls.call,
 * along with its captured class loader, container, supplier and result reference.
 */
package unnamed

import kotlin.reflect.jvm.internal.k0
import kotlin.jvm.internal.Ref

open class ReflectionInvoker3(
    private val classLoader: ClassLoader,
    private val container: k0,
    private val supplier: () -> Any?,
    private val resultRef: Ref.ObjectRef<Any?>
) : (Int, TypeArgument) -> Any? {
    override operator fun invoke(p1: Int, p2: TypeArgument): Any? {
        return ReflectionCalls.call(
            classLoader,
            container,
            supplier,
            resultRef,
            p1.toInt(),
            p2
        )
    }
}
