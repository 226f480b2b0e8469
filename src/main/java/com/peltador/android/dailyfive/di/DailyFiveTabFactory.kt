package com.peltador.android.dailyfive.di

import androidx.fragment.app.Fragment
import com.peltador.android.R
import com.peltador.android.dailyfive.ui.DailyFiveFragment
import com.peltador.android.tabs.TabAnalytics
import com.peltador.android.tabs.TabData
import com.peltador.android.tabs.TabsFeature

/** The daily five's tab of the tab set (its key "dailyFive" in TabNames): the daily five screen under its icon and title. */
class DailyFiveTabFactory : TabsFeature {

    override fun createFragment(): Fragment = DailyFiveFragment()

    override fun getAnalytics(): TabAnalytics = TabAnalytics.createNamed("for you")

    override fun getPageConfig(): TabData = TabData(R.drawable.ic_daily_five_tab, R.string.daily_five_title)
}
