package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * Picks the growth config a screen opens for [DataConfigId]: the id itself, or the variant of it
 * that the remote configuration has switched on.
 */
fun interface DataConfigResolver {
    suspend fun resolve(id: DataConfigId): DataConfigId
}
