/*
 * Registers the browse tab with its icon, label and description, creating a BrowseFragment only
 * when the factory is invoked.
 */
package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.tabs.TabFactory
import com.peltador.android.tabs.TabKind
import com.peltador.android.tabs.tabInfo

object FeaturesDiscoveryDiscoveryTabModule {

    fun provideTabFactory(): TabFactory =
        tabInfo(R.drawable.ic_browse, R.string.browse_tab_name, "browse tab", TabKind.Default) { BrowseFragment() }
}
