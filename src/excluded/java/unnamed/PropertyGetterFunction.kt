/*
 * Invoking this no-argument function passes the stored container, property reference and name to
 * MutablePropertyFactory.create and returns the result.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.jvm.internal.w

open class PropertyGetterFunction(
    @JvmField val container: w,
    @JvmField val property: MutablePropertyReference1,
    @JvmField val propertyName: String
) : Function0<Any?> {

    override fun invoke(): Any? {
        return MutablePropertyFactory.create(container, property, propertyName)
    }
}
