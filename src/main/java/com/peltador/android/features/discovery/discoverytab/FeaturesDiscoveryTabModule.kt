package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.R
import com.peltador.android.tabs.TabGroup
import com.peltador.android.tabs.createTabFactory
import unnamed.TabFactory

object FeaturesDiscoveryTabModule {
    /**
     * Registers the browse tab; the lambda supplies the tab's DiscoveryFragment.
     */
    fun provideTabFactory() = createTabFactory(R.drawable.ic_browse, R.string.browse_tab_name, "browse tab", TabGroup.Default) {
        DiscoveryFragment()
    }

    /** The browse tab of the main screen's tabs: the injected [DiscoveryTabFactory] itself. */
    fun provideTabFactory(factory: DiscoveryTabFactory): TabFactory = factory
}
