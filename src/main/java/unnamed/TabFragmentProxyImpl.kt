package unnamed

import com.peltador.android.tabs.TabSettings
import com.peltador.android.tabs.TabsFeature

/**
 * The bottom bar's tabs from the stored tab configuration ([TabSettings]) over the tab features the
 * graph holds by tab key: every feature is a tab; the shown ones are the configured keys, in their
 * order, whose feature is there and enabled. The tab bar's visibility is the stored label
 * visibility that the settings give as their default tab index.
 */
class TabFragmentProxyImpl(
    private val tabSettings: TabSettings,
    private val features: Map<String, TabsFeature>,
) : TabFragmentProxy {

    override fun allTabs(): List<Pair<String, TabsFeature>> = features.toList()

    override fun currentTabs(): List<Pair<String, TabsFeature>> =
        tabSettings.getTabKeys().mapNotNull { key ->
            features[key]?.takeIf { it.isEnabled() }?.let { key to it }
        }

    override fun getVisibility(): Int = tabSettings.getDefaultTabIndex()
}
