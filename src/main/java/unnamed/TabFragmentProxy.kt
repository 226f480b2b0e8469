package unnamed

import com.peltador.android.tabs.TabsFeature

/**
 * The main screen's bottom-navigation tabs, each a tab name with the feature that builds its
 * fragment: [allTabs] every tab the app has, [currentTabs] the ones shown now, and
 * [getVisibility] the visibility (a View visibility constant) of the tab bar.
 */
interface TabFragmentProxy {
    fun allTabs(): List<Pair<String, TabsFeature>>

    fun currentTabs(): List<Pair<String, TabsFeature>>

    fun getVisibility(): Int
}
