package com.peltador.android.onboarding.compose

import android.content.Context
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.utils.AppPreferences
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.SectionState

/**
 * The onboarding's contribution to the developer settings (OnboardingModuleProvider): the
 * fresh-install flag that decides whether a reader counts as returning (OnboardingFlowCoordinator)
 * and that finishing the onboarding clears (OnboardingController); a tap sets it again.
 */
class OnboardingSingletonModule {

    companion object {
        private const val FRESH_INSTALL_KEY = "FreshInstallLaunch"

        fun provideSectionState(appPreferences: AppPreferences, context: Context): SectionState = DevSettingsSection(
            title = "Onboarding",
            items = listOf(
                DevSettingLazySummaryItem(
                    title = "Fresh install launch (tap to set)",
                    lazySummary = { appPreferences.getBoolean(FRESH_INSTALL_KEY, true).toString() },
                    onClick = { appPreferences.setBoolean(FRESH_INSTALL_KEY, true) },
                ),
            ),
            functionCategory = FunctionCategory.Features,
        )
    }
}
