/*
 * Evaluates a spring by reusing one SpringSimulation built from dampingRatio and stiffness. Each
 * extract call divides its time argument by 1,000,000, resets the simulation position to
 * sourceValue, and reads one half of the packed Long that update returns. packComponents estimates
 * a duration from the same parameters, scaled by threshold.
 */
package unnamed

class SpringSpec(val dampingRatio: Float = 1f,
val stiffness: Float = 1500f,
val threshold: Float = 0.01f) : InterceptorConfig {
    /**
     * Created once and mutated by every extract call, so concurrent calls on one instance share
     * the same position state.
     */
    private val spring: SpringSimulation = SpringSimulation(1f).apply {
        dampingRatio = this@SpringSpec.dampingRatio
        stiffness = this@SpringSpec.stiffness
    }

public override fun extractComponent(
    millis: Long,
    velocity: Float,
    sourceValue: Float,
    targetValue: Float
): Float {
    // Integer division truncates. For example, 16,500,000 becomes 16.
    val playTimeMillis = millis / 1_000_000L
    spring.position = sourceValue
    val value = spring.update(velocity, targetValue, playTimeMillis)
    // lower 32 bits hold the second packed float
    return Float.fromBits((value and 0xFFFFFFFFL).toInt())
}

public override fun extractComponentAlt(
    millis: Long,
    velocity: Float,
    sourceValue: Float,
    targetValue: Float
): Float {
    val playTimeMillis = millis / 1_000_000L
    // Reset on every call so the result depends only on this call's arguments, not on the previous
    // position.
    spring.position = sourceValue
    val value = spring.update(velocity, targetValue, playTimeMillis)
    // upper 32 bits hold the first packed float
    return Float.fromBits((value shr 32).toInt())
}

public override fun convertComponents(
    value: Float,
    millis: Float,
    velocity: Float
): Float {
    return .0f
}

public override fun packComponents(
    value: Float,
    millis: Float,
    velocity: Float
): Long {
    val springStiffness = stiffness
    val springDampingRatio = dampingRatio
    // Velocity and the difference value minus millis are both divided by threshold before
    // estimation. For example, with a threshold of 0.01, a difference of 1 becomes 100. The
    // millisecond estimate is then multiplied by 1,000,000.
    return SpringEstimation.estimateDurationMillis(springStiffness, springDampingRatio, velocity / threshold, (value - millis) / threshold, 1f) *
                    1_000_000L
}
}
