/*
 * Holds the alpha, duration and tag for a crossfade and builds a CrossfadeSpec from them for each
 * request. Equality and hashing use all three fields, so equal settings compare and hash alike.
 */
package unnamed

class CrossfadeFactory(
    val alpha: Float = 1.0f,
    val durationMillis: Float = 1500.0f,
    val tag: Any? = null,
) : AnimationSpec {
    override fun equals(other: Any?): Boolean {
        return if (other is CrossfadeFactory) {
            other.alpha == alpha && other.durationMillis == durationMillis && other.tag == tag
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // A null tag adds 0 to the hash. Both intermediate sums are multiplied by 31 before the
        // next field is added.
        return ((tag?.hashCode() ?: 0) * 31 + alpha.hashCode()) * 31 + durationMillis.hashCode()
    }

    override fun create(request: Request2): CrossfadeSpec {
        return CrossfadeSpec(alpha, durationMillis, AnimationSpecFactory.convert(request, tag))
    }
}
