package unnamed

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class CapturedType(val projection: KTypeProjection) : CapturedTypeMarker {
    /**
     * Supertypes of this captured type; must be set before they are read.
     */
    lateinit var supertypes: List<KType>

    /**
     * Prints only the projection, so toString never reads the lateinit supertypes.
     */
    override fun toString(): String {
        return "CapturedType($projection)"
    }
}
