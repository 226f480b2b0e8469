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
     * The developer settings' recently viewed section (RecentlyViewedProvider): how many items the
     * reader has viewed.
     */
    fun provideRecentlyViewedState(recentlyViewedManager: RecentlyViewedManager): SectionState = DevSettingsSection(
        title = "Recently Viewed",
        items = listOf(
            DevSettingLazySummaryItem(
                title = "Recently viewed items",
                lazySummary = { recentlyViewedManager.getRecentlyViewed().size.toString() },
            ),
        ),
        functionCategory = FunctionCategory.Features,
    )
}
