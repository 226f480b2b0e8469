package com.peltador.android.onboarding.compose

import android.content.Context
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.utils.AppPreferences
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.PreferenceItem
import unnamed.SectionState

/**
 * The onboarding section of the developer settings: the onboarding a tester forces
 * ([ForcedOnboardingType], stored under the key ForcedOnboardingPreferences reads) and whether the
 * forced onboarding runs as for a new registration (a row that flips the stored flag on each tap).
 */
class OnboardingSingletonModule {

    companion object {
        // The keys ForcedOnboardingPreferences reads.
        private const val FORCE_ONBOARDING_TYPE_KEY = "onboarding.type.force_for_testing"
        private const val FORCE_ONBOARDING_AS_NEW_REGISTRATION_KEY = "onboarding.type.force_as_new_registration"

        fun provideSectionState(appPreferences: AppPreferences, context: Context): SectionState {
            val category = FunctionCategory.CustomTitle("Onboarding")
            val options = ForcedOnboardingType.entries.map { ForcedOnboardingOption(it) }
            return DevSettingsSection(
                title = "Onboarding",
                items = listOf(
                    DevSettingChoiceListPreferenceItem(
                        title = "Force onboarding type",
                        prefKey = FORCE_ONBOARDING_TYPE_KEY,
                        options = options,
                        icon = category,
                    ).toDevSettingSingleOptionExpandable(context),
                    DevSettingLazySummaryItem(
                        title = "Force onboarding as new registration",
                        lazySummary = {
                            appPreferences.getBoolean(FORCE_ONBOARDING_AS_NEW_REGISTRATION_KEY, false).toString()
                        },
                        onClick = {
                            val current = appPreferences.getBoolean(FORCE_ONBOARDING_AS_NEW_REGISTRATION_KEY, false)
                            appPreferences.setBoolean(FORCE_ONBOARDING_AS_NEW_REGISTRATION_KEY, !current)
                        },
                    ),
                ),
                functionCategory = category,
            )
        }
    }

    private class ForcedOnboardingOption(private val type: ForcedOnboardingType) : PreferenceItem {
        override fun getPrefValue(): String = type.prefValue
        override fun getTitle(): String = type.name
        override fun getSummary(): String? = null
        override fun getRequestRestart(): Boolean = false
    }
}
