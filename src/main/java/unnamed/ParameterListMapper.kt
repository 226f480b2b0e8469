package unnamed

import com.peltador.android.statsig.ParameterMetadata

/** A Statsig store's parameters as OMA's experiment allocations: each allocated one as "name:value". */
object ParameterListMapper {
    fun mapParameters(parameters: List<ParameterMetadata>): List<String> =
        parameters.filter { it.isAllocated }.map { "${it.name}:${it.value}" }
}
