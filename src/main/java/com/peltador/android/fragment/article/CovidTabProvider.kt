/*
 * Supplies a tab that shows a web page whose URL comes from remote config. The tab is enabled only
 * while the feature flag allows it, and it claims deep links to one fixed path. The icon and title
 * resource in tabData feed both the page config and the section name given to the fragment.
 */
package com.peltador.android.fragment.article

import android.app.Application
import android.net.Uri
import com.peltador.android.tabs.TabAnalytics
import com.peltador.android.tabs.TabData
import com.peltador.android.tabs.TabTitle
import com.peltador.android.tabs.TabsFeature
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.navigation.deeplink.base.DeepLinkUtils
import unnamed.DrawableResources
import unnamed.RemoteConfig
import unnamed.StringResources

class CovidTabProvider(
  private val application: Application,
  private val remoteConfig: RemoteConfig,
  private val featureFlagUtil: FeatureFlagUtil
) : TabsFeature {

  private val tabData: TabData = TabData(DrawableResources.ic_tab_covid_icon, StringResources.covid_title)

  override fun getPageConfig(): TabData = tabData

  override fun getAnalytics(): TabAnalytics = TabAnalytics.createNamed("covid tab")

  override fun getTitle(): TabTitle =
    TabTitle.TitleValue.TitleRes(StringResources.covid_title)

  /**
   * The URL is read from remote config each time a fragment is made, so a changed value applies to
   * later fragments.
   */
  override fun createFragment() =
    MainTabWebFragment.create(
      url = remoteConfig.covidTabUrl(),
      referringSource = "covidTab",
      sectionFriendlyName = application.getString(tabData.title)
    )

  override fun isEnabled(): Boolean = featureFlagUtil.isCovidTabVisible()

  override fun handlesUri(uri: Uri): Boolean {
    return DeepLinkUtils.matchesPath(uri, "/interactive/2020/us/covid-cases-deaths-tracker.html")
  }
}
