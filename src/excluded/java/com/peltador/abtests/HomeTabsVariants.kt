package com.peltador.abtests

import kotlin.collections.listOf

enum class HomeTabsVariants(override val variantName: String, val tabs: List<String>) : Variant {
    CONTROL("0_control", HomeTabs.defaultTabs()),
    DAILY_FIVE("1_daily_five", listOf("topStories", "covid", "dailyFive", "sections"));

    companion object {
        /**
         * values() enrols every constant, so a new variant joins the experiment automatically.
         */
        val testSpec = ExperimentSpec<HomeTabsVariants>("APP_homeTabs", values())
    }
}
