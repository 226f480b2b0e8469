package com.peltador.android.bugreporting.devsettings

import android.content.Context
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import unnamed.DevSettingItem
import unnamed.FunctionCategory
import unnamed.PreferenceItem

object BugReportingDevSettings {

    /**
     * When prefName is null, the preference file name falls back to the title string. Changing the
     * key or file name leaves previously stored choices unread.
     */
    fun buildPreference(
        context: Context,
        prefName: String? = null
    ): DevSettingItem = DevSettingChoiceListPreferenceItem<AmazonConnectEnvSettingOption>(
        title = "Override Amazon Connect Env",
        key = "nyt.burreporting.amazon.connect.env",
        options = AmazonConnectEnvSettingOption.entries.toList(),
        default = AmazonConnectEnvSettingOption.PRODUCTION,
        category = FunctionCategory.CustomTitle("Bug Reporting"),
        prefFileName = prefName ?: "Override Amazon Connect Env",
        showCurrentValue = true
    ).toDevSettingSingleOptionExpandable(context)

    enum class AmazonConnectEnvSettingOption(
        override val prefValue: String,
        override val title: String,
        override val summary: String? = null,
        override val requestRestart: Boolean = false
    ) : PreferenceItem {
        // The prefValue strings are what gets stored, so renaming them orphans saved selections.
        PRODUCTION("prod", "PRODUCTION"),
        DEV("dev", "DEV");
    }
}
