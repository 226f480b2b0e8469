/*
 * Builds the developer-settings entries for the Statsig integration. It makes an agent id item
 * that switches a generated override in the default shared preferences on and off, and an
 * environment tier choice that asks for a restart when changed. It also makes one expandable group
 * per store integration that lists that store's local override keys. The agent id and tier items
 * share environmentGroupTitle, so they appear under one heading.
 */
package com.peltador.android.statsig.devsettings

import android.app.Application
import androidx.preference.PreferenceManager
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.statsig.StatsigEnvironmentTier
import java.util.UUID
import unnamed.ChoiceOption
import unnamed.DevSettingGroupItem
import unnamed.DevSettingItem
import unnamed.DevSettingSection
import unnamed.OverridesStore as LocalOverrideStore
import unnamed.choiceOf

object NYTStatsigDevSettingsGroup {
    private val groupDescription =
        DevSettingSection.Text("Statsig Store Integrations\n🚫 = Unset\n✅ = Value overridden\n\nAfter expanding a group tap an entry to get its Override editor and long press the entry to copy its deeplink")

    /**
     * A tap toggles the override. If one is stored, it is removed and the summary falls back to
     * defaultAgentId. Otherwise a fresh UUID is stored and shown.
     */
    fun agentIdItem(app: Application, defaultAgentId: String?): DevSettingItem {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val titleTxt = " Statsig Agent Id (tap to override)"
        // Assigned after construction so the click handler can update this item's own summary.
        lateinit var item: DevSettingLazySummaryItem
        item = DevSettingLazySummaryItem(
            titleText = titleTxt,
            summary = {
                val override = prefs.getString("statsig_agent_id_override", null)
                if (override != null) {
                    "Override: $override (clear override)"
                } else {
                    // With no override, the summary is whatever default was passed in, which may
                    // be null.
                    defaultAgentId
                }
            },
            onClick = {
                val override = prefs.getString("statsig_agent_id_override", null)
                if (override != null) {
                    prefs.edit().remove("statsig_agent_id_override").apply()
                    // Sets the summary text directly, so the shown text matches the preference
                    // just removed without reading it again.
                    item.summaryState().value = defaultAgentId
                } else {
                    // Every new override gets a new random UUID, so clearing and setting it again
                    // never brings back an earlier id.
                    val generated = UUID.randomUUID().toString()
                    prefs.edit().putString("statsig_agent_id_override", generated).apply()
                    item.summaryState().value = "Override: $generated (clear override)"
                }
            },
            titleGroup = environmentGroupTitle,
        )
        return item
    }

    // statsig dev group title
    private val environmentGroupTitle = DevSettingSection.Text("Statsig Environment")

    /**
     * The chosen tier is kept under "statsig_env_tier" and defaults to production. Changing it
     * requests an app restart.
     */
    fun environmentTierItem(app: Application): DevSettingItem = DevSettingChoiceListPreferenceItem(
        title = " Statsig Environment Tier",
        key = "statsig_env_tier",
        choices = listOf(developmentTierOption, productionTierOption),
        default = productionTierOption,
        titleGroup = environmentGroupTitle,
        requestRestart = true,
    ).bind(app)

    private val developmentTierOption: ChoiceOption =
        choiceOf(StatsigEnvironmentTier.Development)

    private val productionTierOption: ChoiceOption =
        choiceOf(StatsigEnvironmentTier.Production)

    /**
     * Makes one group per store integration, named by storeName. Its nested items hold one
     * DevSettingLocalOverride for each key from overridesFor, and none of them requests a restart.
     * The result is a Set, so groups that are equal merge into one.
     */
    fun buildOverrideGroups(
        deeplinkScheme: String,
        localOverrides: LocalOverrideStore,
    ): Set<DevSettingGroupItem> = localOverrides
        .storeIntegrations()
        .map { storeIntegration ->
            localOverrides.overridesFor(storeIntegration.storeName).map { name ->
                DevSettingLocalOverride(
                    name = name.key,
                    localOverrides = localOverrides,
                    deeplinkScheme = deeplinkScheme,
                    titleGroup = DevSettingSection.Default,
                    requestRestart = false,
                )

            }.let { overrides ->
                DevSettingGroupItem(
                    name = storeIntegration.storeName,
                    description = "tap to see a list of override keys",
                    nestedSettings = overrides,
                    nestedGroupDescription = groupDescription,
                )
            }
        }.toSet()
}
