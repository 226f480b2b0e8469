/*
 * Pairs a mutable variance with a type; STAR is one shared instance, both null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmVariance

data class KmTypeProjection(
    var variance: KmVariance?,

    var type: TypeNode?
) {

    companion object {
        @JvmField
        val STAR = KmTypeProjection(null, null)
    }


}
