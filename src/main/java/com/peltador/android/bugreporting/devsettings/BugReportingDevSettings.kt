/*
 * Builds a developer-settings choice list for picking a production or dev environment, saved under
 * a fixed key. buildPreference wraps the list as an expandable single-option row, createSection
 * puts that row in a titled section, and the enum gives each option's stored value and title
 * through PreferenceItem.
 */
package com.peltador.android.bugreporting.devsettings

import android.content.Context
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import unnamed.DevSettingItem
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.PreferenceItem
import unnamed.SectionState

object BugReportingDevSettings {

    /**
     * A null prefName makes the preference file name fall back to the row's title text; the
     * default choice is PRODUCTION, stored as "prod".
     */
    fun buildPreference(
        context: Context,
        prefName: String? = null
    ): DevSettingItem = DevSettingChoiceListPreferenceItem(
        title = "Override Amazon Connect Env",
        key = "nyt.burreporting.amazon.connect.env",
        options = AmazonConnectEnvSettingOption.entries.toList(),
        default = AmazonConnectEnvSettingOption.PRODUCTION,
        category = FunctionCategory.CustomTitle("Bug Reporting"),
        prefFileName = prefName ?: "Override Amazon Connect Env",
        showCurrentValue = true
    ).toDevSettingSingleOptionExpandable(context)

    /**
     * The bug reporting section of the developer settings (the form the feedback module and the app
     * graph's DevSettingsFactory call): its one row, [buildPreference], under the row's own category.
     */
    fun createSection(context: Context): SectionState = DevSettingsSection(
        title = "Bug Reporting",
        items = listOf(buildPreference(context)),
        functionCategory = FunctionCategory.CustomTitle("Bug Reporting"),
    )

    /**
     * Both entries leave summary null and requestRestart false, so neither option shows a summary
     * or asks for a restart.
     */
    enum class AmazonConnectEnvSettingOption(
        private val prefValue: String,
        private val title: String,
        private val summary: String? = null,
        private val requestRestart: Boolean = false
    ) : PreferenceItem {
        PRODUCTION("prod", "PRODUCTION"),
        DEV("dev", "DEV");

        override fun getPrefValue(): String = prefValue
        override fun getTitle(): String = title
        override fun getSummary(): String? = summary
        override fun getRequestRestart(): Boolean = requestRestart
    }
}
