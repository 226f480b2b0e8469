package com.peltador.android.betasettings

import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.SectionState

/**
 * The reader beta settings' section of the developer settings: the Firebase settings the graph
 * hands it as a flow (the device's FCM token), read each time the row is shown.
 */
class ReaderBetaSettingsModule {

    companion object {
        fun provideSectionState(firebaseSettings: Flow<*>): SectionState = DevSettingsSection(
            title = "Reader Beta",
            items = listOf(
                DevSettingLazySummaryItem(
                    title = "Firebase token",
                    lazySummary = { firebaseSettings.first()?.toString() ?: "unavailable" },
                ),
            ),
            functionCategory = FunctionCategory.Features,
        )
    }
}
