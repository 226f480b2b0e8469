package unnamed

import com.peltador.android.api.config.model.RibbonConfig

/**
 * Where the ribbon's last fetched panels are kept between launches.
 */
interface RibbonPanelsStore {

    /** The kept config, or null when none is kept (or none of its panels is enabled). */
    suspend fun read(): RibbonConfig?

    suspend fun clear()

    suspend fun write(config: RibbonConfig)
}
