/*
 * Defines the home-tabs test variants, each pairing a variant name with its ordered tab list;
 * testSpec registers every value under one test name.
 */
package com.peltador.abtests

import kotlin.collections.listOf
import com.peltador.android.tabs.TabNames
import unnamed.TestSpec
import com.peltador.android.abra.AbraVariant

enum class HomeTabsVariants(override val variantName: String, val tabs: List<String>) : AbraVariant {
    CONTROL("0_control", TabNames.DEFAULT_TABS),
    DAILY_FIVE("1_daily_five", listOf("topStories", "covid", "dailyFive", "sections"));

    companion object {
        val testSpec = TestSpec<HomeTabsVariants>("APP_homeTabs", values())
    }
}
