/*
 * Adapts a per-Float FloatSpec to vectors by applying it to each component on its own. Each method
 * fills and returns one of three lazily created vectors, sized from the first start vector it
 * sees. A returned vector is overwritten by the next call of the same kind, so callers must copy
 * it to keep it.
 */
package unnamed

/**
 * Binds a [FloatSpec] that operates on [Float] values to a [Interpolator2]
 */
class VectorizedFloatSpec(private val spec: FloatSpec) : Interpolator2 {

    // Cached temporary vector objects that will be re-used to store instantaneous
    // animation results to avoid extra allocations
    private lateinit var valueVector: ComponentVector
    /**
     * Both interpolate and distance may create this vector, so both iterate over the length of
     * whichever start vector came first.
     */
    private lateinit var velocityVector: ComponentVector
    private lateinit var targetVector: ComponentVector

    override val value: Float = spec.value

    /**
     * Each component gets spec.velocityAt for its own start and end, written into the shared
     * velocity vector.
     */
    override fun interpolate(playTimeMillis: Long, start: ComponentVector, end: ComponentVector): ComponentVector {
        if (!::velocityVector.isInitialized) {
            velocityVector = VectorFactory.createVector(start)
        }
        velocityVector.apply {
            for (i in 0 until size) {
                this[i] = spec.velocityAt(playTimeMillis, start[i], end[i])
            }
        }
        return velocityVector
    }

    /**
     * Each component gets spec.valueAt at playTimeMillis, written into the shared value vector.
     */
    override fun interpolateReverse(playTimeMillis: Long, start: ComponentVector, end: ComponentVector): ComponentVector {
        if (!::valueVector.isInitialized) {
            valueVector = VectorFactory.createVector(start)
        }
        valueVector.apply {
            for (i in 0 until size) {
                this[i] = spec.valueAt(playTimeMillis, start[i], end[i])
            }
        }
        return valueVector
    }

    override fun combine(start: ComponentVector, end: ComponentVector): ComponentVector {
        if (!::targetVector.isInitialized) {
            targetVector = VectorFactory.createVector(start)
        }
        targetVector.apply {
            for (i in 0 until size) {
                this[i] = spec.targetValue(start[i], end[i])
            }
        }
        return targetVector
    }

    override fun distance(start: ComponentVector, end: ComponentVector): Long {
        if (!::velocityVector.isInitialized) {
            velocityVector = VectorFactory.createVector(start)
        }
        // The longest component duration wins. Durations of 200, 350 and 120 ms give 350.
        val dim = velocityVector.size
        var maxDistance = 0L
        for (i in 0 until dim) {
            maxDistance = maxOf(maxDistance, spec.duration(start[i], end[i]))
        }
        return maxDistance
    }
}
