package unnamed

/**
 * The jobs of the scheduled update: each enabled tab loads what it shows ahead of being opened,
 * under its analytics name as the job's tag.
 */
class PrefetchJobProvider(private val tabFactories: Set<@JvmSuppressWildcards TabFactory>) {
    fun jobs(): Map<String, TabFactory> =
        tabFactories.filter { it.isEnabled }.associateBy { it.analyticsName }
}
