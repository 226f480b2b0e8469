package unnamed

import com.peltador.android.api.config.model.RibbonConfig
import kotlinx.coroutines.runBlocking

/**
 * The ribbon repository's cached config source: the config [store] keeps (the panels last fetched),
 * read when it is asked for, or [fallback]'s when none is kept.
 */
class StoredRibbonConfigSource(
    private val store: RibbonPanelsStore,
    private val fallback: RibbonConfigProvider,
) : RibbonConfigProvider {
    override fun get(): RibbonConfig = runBlocking { store.read() } ?: fallback.get()
}
