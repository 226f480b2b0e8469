package com.peltador.android.saved

import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.SectionState

/**
 * Dagger's factory of the developer settings' saved section (the graph's savedStore()): how many
 * items the reader has saved, and the sync of the saved list, which a tap starts.
 */
object SavedSettingsFactory {

    @JvmStatic
    fun provide(savedManager: SavedManager): SectionState = DevSettingsSection(
        title = "Saved",
        items = listOf(
            DevSettingLazySummaryItem(
                title = "Saved items",
                lazySummary = { savedManager.savedItems().size.toString() },
            ),
            DevSettingLazySummaryItem(
                title = "Sync saved items",
                lazySummary = { savedManager.getSyncState().value.name },
                onClick = { savedManager.syncCache() },
            ),
        ),
        functionCategory = FunctionCategory.Features,
    )
}
