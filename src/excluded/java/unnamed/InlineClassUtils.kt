/*
 * Classifies descriptors and types as inline or value classes through type checks against oi2, vna
 * and gwd. It also finds a type's underlying type or a same-named constructor, and holds the
 * JvmInline and JvmName names with a class id built from JvmInline.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.p

object InlineClassUtils {
    fun vn5.isInlineClassDescriptor(): Boolean {
        return this is oi2 && f0() is vna<*>
    }

    /**
     * The "== true" comparison turns a null classifier or null result into false.
     */
    val bmb.isInlineClassType: Boolean
        get() = K0().B()?.isInlineClassDescriptor() == true
    val jvmInlineFqName = tr8("kotlin.jvm.JvmInline")
    val jvmInlineClassId = vi2.d.c(jvmInlineFqName)
    val jvmNameFqName = tr8("kotlin.jvm.JvmName")

    fun vn5.isValueClassDescriptor(): Boolean {
        return this is oi2 && f0() is gwd<*>
    }

    // True when this has no receivers and its name matches the underlying property of its inline class.
    fun zoo.isConstructorOfSameName(): Boolean {
        if(e0() != null) return false
        if(A0().isNotEmpty()) return false
        return (b_5() as? oi2)?.p()?.b() == name
    }

    fun vn5.isInlineOrValueClass(): Boolean {
        return this.isInlineClassDescriptor() || this.isValueClassDescriptor()
    }

    /**
     * True only when the classifier exists, is a value class, and gxk.a_4.y0 rejects this type.
     */
    val bmb.isMangledValueType: Boolean
        get() {
            val classifier = K0().B()
            return classifier != null && classifier.isValueClassDescriptor() && !gxk.a_4.y0(this)
        }

    /**
     * The cast is to a nullable type: a null result passes through, but a non-null value that
     * isn't zxk throws ClassCastException.
     */
    fun bmb.inlineUnderlyingType(): bmb? {
        return (K0().B() as? oi2)?.p()?.c() as zxk?
    }
}
