package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.tabs.TabGroup
import com.peltador.android.tabs.createTabFactory

object FeaturesDiscoveryTabModule {
    /**
     * Registers the browse tab; the lambda supplies the tab's DiscoveryFragment.
     */
    fun provideTabFactory() = createTabFactory(R.drawable.ic_browse, R.string.browse_tab_name, "browse tab", TabGroup.Default) {
        DiscoveryFragment()
    }
}
