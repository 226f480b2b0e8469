/*
 * Wraps a PropertyCallable that the supplied function builds on first use. Each override here,
 * including call, callBy, equals, hashCode and toString, reads or forwards to that value.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVisibility

abstract class LazyCallable(function: () -> PropertyCallable) : PropertyCallable {

    /**
     * In PUBLICATION mode, concurrent first accesses may each run the function. Only the first
     * result stored is kept and seen by everyone, so the function must tolerate running more than
     * once.
     */
    private val lazyDelegate = lazy(LazyThreadSafetyMode.PUBLICATION, function)

    val delegate by lazyDelegate

    override val annotations: List<Annotation>
        get() = delegate.annotations

    override val isAbstract: Boolean
        get() = delegate.isAbstract

    override val isConst: Boolean
        get() = delegate.isConst

    override val isFinal: Boolean
        get() = delegate.isFinal

    override val isLateinit: Boolean
        get() = delegate.isLateinit

    override val isOpen: Boolean
        get() = delegate.isOpen

    override val isSuspend: Boolean
        get() = delegate.isSuspend

    override val name: String
        get() = delegate.name

    override val parameters: List<KParameter>
        get() = delegate.parameters

    override val returnType: afb
        get() = delegate.returnType

    override val typeParameters: List<KTypeParameter>
        get() = delegate.typeParameters

    override val visibility: KVisibility?
        get() = delegate.visibility

    override fun call(vararg args: Any?): Any? = delegate.call(*args)

    override fun callBy(args: Map<KParameter, Any?>): Any? = delegate.callBy(args)

    /**
     * Compares the delegate with other itself, not with other's delegate, so a wrapper equals the
     * object it wraps.
     */
    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()
}
