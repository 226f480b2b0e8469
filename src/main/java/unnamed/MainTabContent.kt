package unnamed

/** A fragment shown as a main tab's content (it takes the tab's [MainTabState]). */
interface MainTabContent
