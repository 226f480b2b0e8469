package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * The main screen's tabs: the tab factories the app component provides by tab name ("ribbon",
 * "play", "you", ...). [tabs] are the ones shown, in the order given; a disabled tab is left out.
 */
class MainTabController(private val tabsByName: Map<String, TabFactory>) {

    fun tabs(): List<TabFactory> = tabsByName.values.filter { it.isEnabled }

    /** The tab named [name], or null when there is none or it is disabled. */
    fun tab(name: String): TabFactory? = tabsByName[name]?.takeIf { it.isEnabled }

    /**
     * Loads what each shown tab needs before it is first opened. A tab whose loading fails is
     * logged and opens without it; the others still load.
     */
    suspend fun prefetch() {
        tabs().forEach { tab ->
            try {
                tab.prefetch()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.logInfoWithArgs(e, "Unable to prefetch the %s", tab.analyticsName)
            }
        }
    }
}
