package com.peltador.android.betasettings

import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.SectionState

/**
 * The reader beta settings' section of the developer settings: one row showing the current value of
 * the settings flow the app graph hands in (read each time the row is shown or tapped).
 */
class ReaderBetaSettingsModule {

    companion object {
        fun provideSectionState(settings: Flow<*>): SectionState = DevSettingsSection(
            title = "Reader Beta Settings",
            items = listOf(
                DevSettingLazySummaryItem(
                    title = "Current beta settings",
                    lazySummary = { settings.firstOrNull()?.toString() },
                ),
            ),
            functionCategory = FunctionCategory.CustomTitle("Reader Beta Settings"),
        )
    }
}
