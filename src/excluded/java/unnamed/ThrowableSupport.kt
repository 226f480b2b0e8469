/*
 * Reaches Throwable's suppressed-exception methods through reflection, looked up once in a holder
 * object. If a method isn't found, adding does nothing and reading yields an empty list. The
 * members are open so subclasses can replace them, and the base systemClock always throws.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.random.Random

internal open class ThrowableSupport {

    open fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        ReflectionHolder.addSuppressedMethod?.invoke(exception, suppressed)
    }

    open fun createRandom(): Random = DefaultRandom()

    open fun getSuppressed(exception: Throwable): List<Throwable> =
        ReflectionHolder.getSuppressedMethod
            ?.invoke(exception)
            ?.let { (it as Array<Throwable>).asList() }
            ?: emptyList()

    open val systemClock: PlatformClock
        get() = throw UnsupportedOperationException("getSystemClock should not be called on the base PlatformImplementations.")

    object ReflectionHolder {
        @JvmField
        val addSuppressedMethod: Method? = run {
            Throwable::class.java.methods.find { m ->
                m.name == "addSuppressed"
                        && m.parameterTypes.singleOrNull() == Throwable::class.java
            }
        }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.find { m -> m.name == "getSuppressed" }
    }
}
