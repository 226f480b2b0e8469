package com.peltador.android.recentlyviewed

import android.app.Application
import androidx.room.Room
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.recentlyviewed.room.AssetDatabase
import unnamed.DevSettingsSection
import unnamed.FunctionCategory
import unnamed.SectionState

/**
 * Provides the recently-viewed database: the viewed ids (RecentlyViewedDao) and the `assets`
 * reading history (AssetDao), in one file of the app's private storage.
 */
object RecentlyViewedModule {
    fun provideAssetDatabase(application: Application): AssetDatabase =
        Room.databaseBuilder(application, AssetDatabase::class.java, "recently-viewed-database.db")
            .build()

    /**
     * The recently-viewed section of the developer settings: how many items the history holds, read
     * when the row is shown and again on each tap.
     */
    fun provideRecentlyViewedState(recentlyViewedManager: RecentlyViewedManager): SectionState =
        DevSettingsSection(
            title = "Recently Viewed",
            items = listOf(
                DevSettingLazySummaryItem(
                    title = "Recently viewed items",
                    lazySummary = { "${recentlyViewedManager.getRecentlyViewed().size} items" },
                ),
            ),
            functionCategory = FunctionCategory.Features,
        )
}
