package com.peltador.android.mainactivity

import com.peltador.android.tabs.TabAnalytics
import com.peltador.android.tabs.TabData
import com.peltador.android.tabs.TabTitle
import com.peltador.android.tabs.TabsFeature

// A tab's page config, analytics and title under the property names the main screen reads them by.

val TabsFeature.pageConfig: TabData get() = getPageConfig()

val TabsFeature.tabData: TabData get() = getPageConfig()

val TabsFeature.analytics: TabAnalytics get() = getAnalytics()

val TabsFeature.title: TabTitle get() = getTitle()
